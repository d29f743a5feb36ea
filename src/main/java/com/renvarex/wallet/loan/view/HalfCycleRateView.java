/*
 * Draws a rate gauge: a grey background arc, a gold progress arc over the same bounds, and a
 * bitmap marker at the progress end. onMeasure derives stroke width, radius, center and marker
 * size from the view height, and onDraw uses those values. Nothing is drawn until a measure pass
 * with height at least 10 has built the arc rectangles. setRate changes the fraction of the arc
 * that is filled and requests a redraw.
 */
package com.renvarex.wallet.loan.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.renvarex.wallet.R;

public class HalfCycleRateView extends View {

    public HalfCycleRateView(Context context) {
        this(context, null);
    }

    public HalfCycleRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(20);
        bgPaint.setColor(Color.parseColor("#363636"));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(20);
        progressPaint.setColor(Color.parseColor("#d09e52"));

        // With startAngle 152 the sweep is 540 - 304 = 236 degrees. Android measures angles
        // clockwise from three o'clock, so the arc runs from lower left over the top to 28 degrees
        // at lower right, symmetric about the vertical.
        sweepAngle = 180 * 3 - startAngle * 2;

        indicatorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_half_cycle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // progressRect is only set in onMeasure when height is at least 10, so drawing before then
        // is skipped.
        if (progressRect == null) return;

        // The progress sweep is truncated to whole degrees. For example, the default rate 0.3
        // gives 236 * 0.3 = 70.8, so 70 degrees.
        int sweep = (int) (sweepAngle * rate);
        canvas.drawArc(bgRect, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(progressRect, startAngle, sweep, false, progressPaint);

        // indicator sits at the end of the progress arc
        int x = (int) Math.round(centerX + radius * Math.cos((startAngle + sweep) * 3.14 / 180));
        int y = (int) Math.round(centerY + radius * Math.sin((startAngle + sweep) * 3.14 / 180));

        // The bitmap is scaled into a square of side 2 * indicatorHalfSize centered on the arc
        // end.
        rect = new Rect(x - indicatorHalfSize, y - indicatorHalfSize, x + indicatorHalfSize, y + indicatorHalfSize);
        canvas.drawBitmap(indicatorBitmap, null, rect, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Smaller heights keep any previous geometry and the constructor's stroke width of 20.
        if (height >= 10) {
            // Stroke width scales against BASE_HEIGHT 336, while scale below uses 366. At height
            // 366 the stroke is round(10.89) = 11 and scale is 1. That gives radius round(225 -
            // 11) = 214, centerY 24 + 214 + 11 = 249, and indicatorHalfSize 39.
            strokeWidth = Math.round((float) height / BASE_HEIGHT * BASE_STROKE_WIDTH);
            progressPaint.setStrokeWidth(strokeWidth);
            bgPaint.setStrokeWidth(strokeWidth);

            float scale = (float) height / 366;
            radius = Math.round(BASE_RADIUS * scale - strokeWidth);
            centerX = width / 2;
            centerY = Math.round(24 * scale + radius + strokeWidth);

            left = centerX - radius;
            top = centerY - radius;
            right = centerX + radius;
            bottom = centerY + radius;
            bgRect = new RectF(left, top, right, bottom);
            progressRect = new RectF(left, top, right, bottom);

            indicatorHalfSize = Math.round(scale * 78 / 2);
        }

        // The view always takes exactly the sizes in the measure specs, whatever their mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Rate is a fraction of the 236-degree sweep, so values above 1 draw past the arc end.
     * postInvalidate lets this be called off the UI thread.
     */
    public void setRate(float rate) {
        this.rate = rate;
        postInvalidate();
    }

    private int strokeWidth = 0;

    private int startAngle = 152;
    private float rate = 0.3f;

    private Paint bgPaint;
    private Paint progressPaint;

    private RectF bgRect, progressRect;
    private int sweepAngle;
    private Bitmap indicatorBitmap;
    private Rect rect;
    private int left, top, right, bottom;
    private static final int BASE_RADIUS = 225;
    private static final int BASE_HEIGHT = 336;
    private static final int BASE_STROKE_WIDTH = 10;
    private int radius;
    private int centerX, centerY;
    private int indicatorHalfSize;
}
