/*
 * Draws a pill-shaped grey track across the whole view and, on top of it, a red pill one third as
 * wide, which slides from the left end to the right end as progress goes from 0 to 100.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scroll indicator under a horizontal list: a grey track with a red thumb a third of its width,
 * placed by setProgress (0 to 100).
 */
public class CustomIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CustomIndicator(Context context) {
        super(context);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float thumb = w / 3;
        paint.setColor(Color.LTGRAY);
        rect.set(0, 0, w, h);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The thumb moves across the width it leaves free. For example, with w=300 the thumb is
        // 100 wide; progress 50 puts its left edge at 100, and progress 100 at 200, so it ends
        // flush with the right edge.
        float left = (w - thumb) * progress / 100f;
        paint.setColor(Color.RED);
        rect.set(left, 0, left + thumb, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
