/*
 * Draws a filled circle as large as the view's shorter side allows, with the number centred on it.
 * setNumber and setColor only store the value and invalidate. onDraw works out size and position
 * again on every draw, so the badge follows size changes without further calls.
 */
package com.calnonex.news.ui.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * A number on a coloured bubble, for the badge on a tab.
 */
public final class JelloBadgeView extends View {
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int number;

    public JelloBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubblePaint.setColor(Color.RED);
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final void setNumber(int number) {
        this.number = number;
        invalidate();
    }

    public final void setColor(int color) {
        bubblePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 40×30 view gives radius 15, centred at (20, 15).
        float radius = Math.min(getWidth(), getHeight()) / 2F;
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        canvas.drawCircle(cx, cy, radius, bubblePaint);
        String text = String.valueOf(number);
        // Two digits fill the bubble; longer numbers get smaller.
        numberPaint.setTextSize(radius * (text.length() > 2 ? 0.8F : 1.1F));
        // The baseline that centres the digits vertically.
        float baseline = cy - (numberPaint.descent() + numberPaint.ascent()) / 2F;
        canvas.drawText(text, cx, baseline, numberPaint);
    }
}
