/*
 * Image view that zooms with a two-finger pinch, keeping zoom between 1x and 5x around the
 * gesture's focal point. Every touch goes to a ScaleGestureDetector. On the first scale step, the
 * view copies its fit-center matrix and switches to matrix mode. After that, relative scale steps
 * are applied to that matrix.
 */
package com.rensavex.common.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放（1到5倍）的图片视图
 */
public class PinchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    /**
     * Current total zoom, kept within [1, 5] by the clamp in onScale.
     */
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PinchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The target is clamped first, and the matrix gets only the ratio to the old zoom.
                // For example, at 4x a 1.5 step clamps to 5 and scales by 1.25.
                float next = Math.max(1f, Math.min(5f, scale * d.getScaleFactor()));
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copying the fit-center matrix keeps the image where it was when the scale
                    // type changes to MATRIX.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always consuming the touch keeps the rest of the gesture coming to this view.
        return true;
    }
}
