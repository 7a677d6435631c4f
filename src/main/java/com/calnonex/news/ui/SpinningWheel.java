/*
 * Draws the loading wheel from activeSegment alone and keeps it moving by posting its step from
 * each draw. onDetachedFromWindow cancels the pending step, so the loop runs only while the view
 * is attached and drawn.
 */
package com.calnonex.news.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.settings.UiTask;

/**
 * The loading wheel: ten segments round a circle, the active one darkest and the ones behind it
 * fading. While it is drawn it posts its step (UiTask's default kind), which moves activeSegment on
 * and redraws it.
 */
public final class SpinningWheel extends View {
    /** Opacity of a segment by how far it trails the active one. */
    public static final float[] SEGMENT_VALUES = {1F, 0.85F, 0.72F, 0.6F, 0.5F, 0.41F, 0.33F, 0.26F, 0.2F, 0.15F};
    public static final long STEP_MS = 80L;

    public int activeSegment;
    /**
     * One Paint is reused by every draw, and only its colour and stroke width change.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final UiTask step = new UiTask(18, this);

    public SpinningWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        // Round caps reach half the stroke, 0.1 outer, past each end, so the tips sit at 0.99 of
        // the half-size and stay inside the view. Example: a 100×60 view gives outer 27, inner
        // 13.5 and stroke 5.4.
        float outer = Math.min(cx, cy) * 0.9F;
        float inner = outer * 0.5F;
        paint.setStrokeWidth(outer * 0.2F);
        for (int i = 0; i < 10; i++) {
            // Adding 10 keeps the index non-negative for any activeSegment of 0 or more. Example:
            // activeSegment 3 gives segment 3 the value 1, segment 2 the value 0.85 and segment 4
            // the value 0.15.
            float value = SEGMENT_VALUES[(activeSegment - i + 10) % 10];
            // Only the alpha differs between segments: 0.85 gives round(216.75) = 217.
            paint.setColor(Color.argb(Math.round(value * 255), 0x15, 0x65, 0xC0));
            // Segment 0 points straight up, and each next segment is 36° further clockwise, since
            // screen y grows downward.
            double angle = Math.toRadians(i * 36 - 90);
            float dx = (float) Math.cos(angle);
            float dy = (float) Math.sin(angle);
            canvas.drawLine(cx + dx * inner, cy + dy * inner, cx + dx * outer, cy + dy * outer, paint);
        }
        // One step pending at a time; a wheel that is no longer drawn stops.
        removeCallbacks(step);
        postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
