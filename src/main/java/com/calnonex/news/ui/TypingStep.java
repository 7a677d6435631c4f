/*
 * Advances the VerticalTypingView's typing by one character per run and moves the cursor block to
 * match. It reads the sizes TypingLayoutListener set and the view's indices, and reposts itself on
 * the view's handler until both indices reach their text's last character. The run that finds
 * nothing left clears the highlight and does not repost, which ends the chain.
 */
package com.calnonex.news.ui;

/**
 * Step runnable of the app's views, by kind. Kind 8 types one more character of a
 * VerticalTypingView: the primary text first, then the secondary text, one character every
 * animationDuration, with the cursor on the next line of the column being typed. When both texts
 * are typed it sets animationActive, and onDraw then calls the done listener.
 */
public final class TypingStep implements Runnable {
    public final int kind;
    public final Object target;

    public TypingStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        VerticalTypingView view = (VerticalTypingView) this.target;
        float x;
        float lineHeight;
        float textSize;
        // Each index stops at its text's last position, length − 1, so it never runs past the
        // array.
        if (view.primaryIndex < view.primaryChars.length - 1) {
            view.primaryIndex++;
            view.lineIndex = view.primaryIndex + 1;
            x = view.getWidth() - view.rightPadding;
            textSize = view.primaryTextSize;
            lineHeight = view.primaryLineSpacing + textSize;
        } else if (view.secondaryIndex < view.secondaryChars.length - 1) {
            view.secondaryIndex++;
            view.lineIndex = view.secondaryIndex + 1;
            // The secondary column sits one and a half primary sizes left of the primary column.
            // Example: width 400, rightPadding 120 and primary size 80 give primary x 280 and
            // secondary x 160.
            x = view.getWidth() - view.rightPadding - view.primaryTextSize * 1.5F;
            textSize = view.secondaryTextSize;
            lineHeight = view.secondaryLineSpacing + textSize;
        } else {
            view.highlightEnabled = false;
            view.animationActive = true;
            view.invalidate();
            return;
        }
        // The cursor is a block on the line below the last typed character.
        view.highlightEnabled = true;
        view.highlightX = x;
        // Example: topPadding 100, primary size 80 and spacing 16 give a line height of 96, so
        // after the character at index 2, lineIndex 3 gives highlightY 388.
        view.highlightY = view.topPadding + lineHeight * view.lineIndex;
        view.highlightWidth = textSize * 0.6F;
        view.highlightHeight = textSize;
        view.invalidate();
        view.mainHandler.postDelayed(this, view.animationDuration);
    }
}
