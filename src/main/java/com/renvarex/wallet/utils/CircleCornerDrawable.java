/*
 * Draws a bitmap, or a solid color, clipped to a circle or a rounded rectangle. The constructor's
 * isColor flag decides the source: a decoded and optionally scaled bitmap painted through a
 * clamping BitmapShader, or a plain paint color. In bitmap mode the circle size comes from the
 * bitmap. In color mode it comes from the bounds passed to setBounds, which also builds the
 * rectangle that rounded mode draws.
 */
package com.renvarex.wallet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleCornerDrawable extends Drawable {
    /**
     * 圆角，可指定
     */
    public static final int TYPE_Round = 1;
    /**
     * 圆形
     */
    public static final int Type_Circle = 2;

    /**
     * Always half of diameter with integer division, so a diameter of 61 gives 30.
     */
    private int radius;

    private Bitmap bitmap;
    /**
     * Shorter side of the bitmap in bitmap mode, or of the bounds in color mode; it is the
     * intrinsic size in circle mode.
     */
    private int diameter;
    private Paint paint;
    private int type = Type_Circle;

    private int roundAngle = 30;
    private RectF roundRect;// 圆角时的圆角矩形

    public CircleCornerDrawable(Context context, int resId, boolean isColor) {
        this(context, resId, 0, 0, isColor);
    }

    private void setBitmap(Bitmap bitmap, int expectedWidth, int expectedHeight) {
        if (expectedWidth != 0) {
            Matrix matrix = new Matrix();
            // Scales each axis to the expected size, e.g. a 200x100 bitmap with expected 100x100
            // gets factors 0.5 and 1.0; it runs only when expectedWidth is non-zero, and
            // expectedHeight is then used as given.
            matrix.postScale(expectedWidth * 1.0f / bitmap.getWidth(), expectedHeight * 1.0f / bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        this.bitmap = bitmap;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        // CLAMP stretches edge pixels past the bitmap, and the shader is anchored at the canvas
        // origin.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        radius = diameter / 2;
    }

    private void setSolidColor(int color) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (type == Type_Circle) {
            // The center is measured from the canvas origin, so a 100x60 bitmap gives a radius-30
            // circle at (30,30) showing its left 60x60 square; any type other than Type_Circle
            // takes the rounded branch.
            canvas.drawCircle(diameter / 2, diameter / 2, radius, paint);
        } else {
            canvas.drawRoundRect(roundRect, roundAngle, roundAngle, paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        if (bitmap == null) {
            // A solid color has no size of its own and fills the bounds it is given.
            return -1;
        } else if (type == Type_Circle) {
            return diameter;
        } else {
            // Round mode reports the bitmap size.
            return bitmap.getHeight();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        if (bitmap == null) {
            return -1;
        } else if (type == Type_Circle) {
            return diameter;
        } else {
            return bitmap.getWidth();
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        roundRect = new RectF(left, top, right, bottom);
        if (bitmap == null) {
            // The solid-color circle takes its size from the bounds.
            diameter = Math.min(right - left, bottom - top);
            radius = diameter / 2;
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public CircleCornerDrawable(Context context, int resId, int expectedWidth, int expectedHeight, boolean isColor) {
        if (!isColor) {
            // resId is read as a drawable decoded to a bitmap, or as a color resource when isColor
            // is true.
            setBitmap(BitmapFactory.decodeResource(context.getResources(), resId), expectedWidth, expectedHeight);
        } else {
            setSolidColor(context.getResources().getColor(resId));
        }
    }

    public void setRoundAngle(int roundAngle) {
        this.roundAngle = roundAngle;
    }

    public void setRoundAnglePercent(float roundAnglePercent) {
        // Corner radius from the bitmap width, e.g. 0.1 on a 200-pixel-wide bitmap gives 20.
        this.roundAngle = (int) (roundAnglePercent * this.bitmap.getWidth());
    }

    public void setType(int type) {
        this.type = type;
    }

}
