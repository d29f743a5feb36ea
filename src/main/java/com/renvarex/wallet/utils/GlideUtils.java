package com.renvarex.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renvarex.wallet.R;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    public interface LoadImageListenter {
        void onLoadSuccess();

        void onLoadFailed();
    }

    public interface LoadImageResourceListener {
        void onResourceReady(Bitmap resource);
    }

    /**
     * 页面已销毁时不再加载
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView, LoadImageListenter listenter) {
        if (canLoad(context)) {
            Glide.with(context).load(url).listener(listener(listenter)).into(imageView);
        }
    }

    public static void loadDefaultImage(Context context, String url, ImageView imageView) {
        loadImageWithDefault(context, url, imageView, R.drawable.ic_default_pic);
    }

    public static void loadDefaultImage(Context context, String url, int defaultRes, ImageView imageView) {
        loadImageWithDefault(context, url, imageView, defaultRes);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView imageView, int defaultRes) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(imageView);
        }
    }

    /**
     * 按图片宽高比，让高度跟随控件宽度
     */
    public static void loadImageByWidthPercent(Context context, String url, ImageView imageView, int defaultRes) {
        imageView.setAdjustViewBounds(true);
        loadImageWithDefault(context, url, imageView, defaultRes);
    }

    public static void loadCornerImage(Context context, String url, int defaultRes, int radius, ImageView imageView) {
        loadCornerImage(context, url, defaultRes, radius, imageView, null);
    }

    public static void loadCornerImage(Context context, String url, int defaultRes, int radius, ImageView imageView, LoadImageListenter listenter) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)
                    .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))).listener(listener(listenter)).into(imageView);
        }
    }

    public static void loadCircleImage(Context context, String url, int defaultRes, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes).transform(new CircleCrop())).into(imageView);
        }
    }

    public static void loadImageTransformation(Context context, String url, ImageView imageView, int defaultRes, Transformation<Bitmap> transformation) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(options(defaultRes).transform(transformation)).into(imageView);
        }
    }

    public static void loadImageTransformationReturnBitmap(Context context, String url, ImageView imageView, int defaultRes, Transformation<Bitmap> transformation, final LoadImageResourceListener resourceListener) {
        if (!canLoad(context)) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url).apply(options(defaultRes).transform(transformation));
        builder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (resourceListener != null) {
                    resourceListener.onResourceReady(resource);
                }
                return false;
            }
        }).into(imageView);
    }

    public static void requestPause(Context context) {
        if (canLoad(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    public static void requesResume(Context context) {
        if (canLoad(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    private static RequestOptions options(int defaultRes) {
        RequestOptions options = new RequestOptions();
        return defaultRes == 0 ? options : options.placeholder(defaultRes).error(defaultRes);
    }

    private static RequestListener<Drawable> listener(final LoadImageListenter listenter) {
        if (listenter == null) {
            return null;
        }
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                listenter.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                listenter.onLoadSuccess();
                return false;
            }
        };
    }
}
