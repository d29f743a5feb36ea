/*
 * Glide transformation that redraws each image through a bitmap shader as a rounded rectangle. The
 * corner radius is fixed in pixels at construction.
 */
package com.renvarex.wallet.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private float radius = 0f;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Includes the radius, so transforms with different radii get separate disk cache entries.
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }

    public GlideRoundTransform(Context context) {
        this(context,4);
    }
    public GlideRoundTransform(Context context, int dp) {
        super();
        // Uses the system display density, so 4 dp at density 3 gives a 12 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density *dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }
    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Output takes the input's size, not outWidth or outHeight. A pooled bitmap is reused when
        // one of that size exists.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling paints the source pixels inside the rounded rectangle. The anti-aliased
        // corners outside it stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
    public float getRadius() {
        return radius;
    }
}
