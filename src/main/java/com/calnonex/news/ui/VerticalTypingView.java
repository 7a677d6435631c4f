/*
 * Custom view that paints a background drawable scaled to cover the view, a tinted panel near the
 * right edge, and two vertical columns of characters taken from two string resources. Each column
 * shows characters 0 through its index, primaryIndex or secondaryIndex, so -1 hides it and raising
 * the index reveals one more character below the last. The bold column sits at the right padding
 * and the regular one 1.5 primary text sizes to its left. While animationActive is set, every draw
 * hides the highlight bar and calls animationDoneListener.
 */
package com.calnonex.news.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public final class VerticalTypingView extends View {
    public final char[] primaryChars;
    public final char[] secondaryChars;
    public final Paint backgroundPaint;
    public final Paint primaryPaint;
    public final Paint secondaryPaint;

    public int primaryIndex;
    public int secondaryIndex;
    public final long animationDuration = 110L;

    public float primaryTextSize;
    public float secondaryTextSize;
    public float topPadding;
    public float rightPadding;
    public float primaryLineSpacing;
    public float secondaryLineSpacing;

    public final Drawable backgroundDrawable;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread that draws
     * this view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TypingStep animationTask;
    public boolean animationActive;

    public Function0<Unit> animationDoneListener;

    public int lineIndex;
    public boolean highlightEnabled;
    public float highlightY;
    public float highlightX;
    public float highlightWidth;
    public float highlightHeight;

    public VerticalTypingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Both columns start hidden; onDraw skips any column whose index is negative or past the
        // end of its array.
        primaryIndex = -1;
        secondaryIndex = -1;

        String primaryText = context.getResources().getString(com.calnonex.news.R.string.typing_text_1);
        Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");
        primaryChars = primaryText.toCharArray();

        String secondaryText = context.getResources().getString(com.calnonex.news.R.string.typing_text_2);
        Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");
        secondaryChars = secondaryText.toCharArray();

        backgroundDrawable = context.getDrawable(com.calnonex.news.R.drawable.ic_launcher_background);
        animationTask = new TypingStep(8, this);

        backgroundPaint.setColor(context.getColor(com.calnonex.news.R.color.bluetint));
        primaryPaint.setColor(context.getColor(com.calnonex.news.R.color.hdr_txt_clr));
        primaryPaint.setTextSize(primaryTextSize);
        primaryPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        secondaryPaint.setColor(context.getColor(com.calnonex.news.R.color.hdr_txt_clr));
        secondaryPaint.setTextSize(secondaryTextSize);
        secondaryPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        getViewTreeObserver()
                .addOnGlobalLayoutListener(new TypingLayoutListener(4, this));
    }

    public final Function0<Unit> getAnimationDoneListener() {
        return this.animationDoneListener;
    }

    public final void setAnimationDoneListener(Function0<Unit> listener) {
        this.animationDoneListener = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Drawable bgDrawable = this.backgroundDrawable;
        if (bgDrawable != null) {
            float vWidth = (float)this.getWidth();
            float vHeight = (float)this.getHeight();
            // The scale follows the view's longer side. For a 1080 x 1920 view and a 108 x 108
            // drawable, 1920 / 108 ≈ 17.78 gives a 1920 x 1920 image with its left edge at (1080 -
            // 1920) / 2 = -420, so it is centred and cropped at the sides.
            float scale = vWidth > vHeight ? vWidth / (float)bgDrawable.getIntrinsicWidth() : vHeight / (float)bgDrawable.getIntrinsicHeight();
            int drawableWidth = (int)(scale * (float)bgDrawable.getIntrinsicWidth());
            int drawableHeight = (int)(scale * (float)bgDrawable.getIntrinsicHeight());
            float left = (vWidth - (float)drawableWidth) / 2.0F;
            float top = (vHeight - (float)drawableHeight) / 2.0F;
            bgDrawable.setBounds((int)left, (int)top, (int)(left + (float)drawableWidth), (int)(top + (float)drawableHeight));
            bgDrawable.draw(canvas);
        }

        // panel behind both text columns, sized for ten secondary lines
        float backgroundLeft = (float)this.getWidth() - this.rightPadding - this.primaryTextSize * 1.5F - this.primaryTextSize * 0.25F;
        float backgroundTop = this.topPadding - this.primaryTextSize * 0.25F;
        float backgroundRight = (float)this.getWidth() - this.rightPadding + this.primaryTextSize + this.primaryTextSize * 0.25F;
        // The bottom lies 0.25 primary sizes below the baseline the secondary column would use for
        // index 10.
        float backgroundBottom = this.topPadding + this.secondaryTextSize + (this.secondaryLineSpacing + this.secondaryTextSize) * 10 + this.primaryTextSize * 0.25F;
        canvas.drawRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, this.backgroundPaint);
        if (!this.animationActive && this.highlightEnabled) {
            // The bar is trimmed by 15% of its height at the top and 10% at the bottom: y 100 and
            // height 50 give a rectangle from 107.5 to 145, filled with the primary text colour.
            float top = this.highlightY + this.highlightHeight * 0.15F;
            float bottom = this.highlightY + this.highlightHeight - this.highlightHeight * 0.1F;
            canvas.drawRect(this.highlightX, top, this.highlightX + this.highlightWidth, bottom, this.primaryPaint);
        }

        int endIndex;
        int startIndex;
        float x;
        float y;
        // The bounds check keeps the loop inside primaryChars; the loop then draws indices 0
        // through endIndex inclusive.
        if ((endIndex = this.primaryIndex) >= 0 && endIndex < this.primaryChars.length && endIndex >= 0) {
            startIndex = 0;
            while(true) {
                char ch = this.primaryChars[startIndex];
                String text = String.valueOf(ch);
                x = (float)this.getWidth() - this.rightPadding;
                // Baselines step by line spacing plus text size. With top padding 100, size 40 and
                // spacing 10, index 0 sits at 140 and index 2 at 100 + 40 + 50 * 2 = 240.
                y = this.topPadding + this.primaryTextSize + (this.primaryLineSpacing + this.primaryTextSize) * (float)startIndex;
                canvas.drawText(text, x, y, this.primaryPaint);
                if (startIndex == endIndex) {
                    break;
                }
                ++startIndex;
            }
        }

        if ((endIndex = this.secondaryIndex) >= 0 && endIndex < this.secondaryChars.length && endIndex >= 0) {
            startIndex = 0;
            while(true) {
                char ch = this.secondaryChars[startIndex];
                String text = String.valueOf(ch);
                // Same layout as the primary column, but with the secondary size and spacing and
                // shifted left by 1.5 primary sizes.
                x = (float)this.getWidth() - this.rightPadding - this.primaryTextSize * 1.5F;
                y = this.topPadding + this.secondaryTextSize + (this.secondaryLineSpacing + this.secondaryTextSize) * (float)startIndex;
                canvas.drawText(text, x, y, this.secondaryPaint);
                if (startIndex == endIndex) {
                    break;
                }
                ++startIndex;
            }
        }

        // The listener is called on every frame drawn while animationActive is true, after both
        // columns are painted, and not just once.
        if (this.animationActive) {
            Function0<Unit> listener = this.animationDoneListener;
            if (listener != null) {
                listener.invoke();
            }

        }
    }
}
