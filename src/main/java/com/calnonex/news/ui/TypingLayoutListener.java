/*
 * Finishes setting up a VerticalTypingView once layout has given it a size. It derives padding,
 * text sizes and line spacing from that size, sets them on the view's paints, then posts the
 * view's animation task. The typing step reads every value set here, so this must run before
 * typing begins.
 */
package com.calnonex.news.ui;

import android.view.ViewTreeObserver;

/**
 * Layout listener of the app's views, by kind. Kind 4: once a VerticalTypingView has its size, sizes
 * its two text columns from it and starts the typing.
 */
public final class TypingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public TypingLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        VerticalTypingView view = (VerticalTypingView) this.target;
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that is gone has no size and is not typed.
        if (width == 0 || height == 0) {
            // The listener stays registered, so the next layout pass that gives a size runs it.
            return;
        }
        // Sized once, so the typing starts once.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The secondary column holds eleven lines (a line is 1.2 text sizes) in the middle 80% of
        // the height; the primary text is half as large again, but at most a fifth of the width.
        view.topPadding = height * 0.1F;
        // Example: a 400×1000 view gives topPadding 100, a secondary size of about 60.6 with
        // spacing about 12.1, a primary size of min(90.9, 80) = 80 with spacing 16, and
        // rightPadding 120.
        view.secondaryTextSize = height * 0.8F / 13.2F;
        view.secondaryLineSpacing = view.secondaryTextSize * 0.2F;
        view.primaryTextSize = Math.min(view.secondaryTextSize * 1.5F, width * 0.2F);
        view.primaryLineSpacing = view.primaryTextSize * 0.2F;
        // Leaves room on the right for the primary column and its panel.
        view.rightPadding = view.primaryTextSize * 1.5F;
        view.primaryPaint.setTextSize(view.primaryTextSize);
        view.secondaryPaint.setTextSize(view.secondaryTextSize);
        // Posted rather than run now, so the first step comes after this layout pass, with both
        // paints already sized.
        view.mainHandler.post(view.animationTask);
    }
}
