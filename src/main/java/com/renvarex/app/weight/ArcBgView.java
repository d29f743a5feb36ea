/*
 * Draws a filled shape in one colour, with a straight top and sides and a curved bottom that bows
 * below the side edges. The shape is rebuilt from the current size on every draw. The colour can
 * be set at once or faded in.
 */
package com.renvarex.app.weight;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The home page's header background: a block of colour whose bottom edge bows down in an arc.
 */
public class ArcBgView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Fades the colour from startColor to endColor.
     */
    public void setBgColorAnim(int startColor, int endColor) {
        // ArgbEvaluator blends each colour channel, so the fade passes through mixed colours. Each
        // frame calls setBgColor, which redraws the view.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(animation -> setBgColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        path.lineTo(width, 0);
        path.lineTo(width, height * 0.8f);
        // The sides end at 80% of the height and the curve's control point sits at 120%, below the
        // view. The curve's lowest point, at mid width, therefore lands exactly on the bottom:
        // 0.25·0.8h + 0.5·1.2h + 0.25·0.8h = h.
        path.quadTo(width / 2f, height * 1.2f, 0, height * 0.8f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
