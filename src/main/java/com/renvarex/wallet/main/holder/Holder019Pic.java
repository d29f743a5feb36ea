/*
 * Shows a single full-width banner for a home-page item and routes on tap. The image is loaded as
 * a bitmap so that its height can be scaled to keep the source's aspect ratio at screen width.
 * When the URL is missing or loading fails, a bundled placeholder is shown at a fixed
 * width-to-height proportion.
 */
package com.renvarex.wallet.main.holder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

public class Holder019Pic extends BaseHolder {

    ImageView imageView;

    public Holder019Pic(View itemView) {
        super(itemView);
        // The inflated layout's root must itself be an ImageView, or this cast fails.
        imageView = (ImageView) itemView;
        // FIT_XY stretches the bitmap to the view, so the layout params below are sized to the
        // bitmap's ratio to avoid distortion.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public static Holder019Pic create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder019picture);
        return new Holder019Pic(view);
    }

    public static void defaultImage(ImageView imageView) {
        int screenWidth = DensityUtils.getWidth();

        // The height is 0.376 of the screen width; a 1080 px screen gives round(406.08) = 406 px.
        int picHeight = Math.round(screenWidth * 0.376f);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = picHeight;
        layoutParams.width = screenWidth;
        imageView.setImageResource(R.drawable.app_index_banner2_bg);
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {

        final IndexResponseNew.NormalBean.DecorationsBean pictureBanner = normalBean.decorationsBean;

        // When the banner is non-null, picSrc must be non-null with at least one element, since
        // index 0 is read directly.
        if (pictureBanner != null && StringUtils.isNotNull(pictureBanner.picSrc[0])) {
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(pictureBanner.picSrc[0])
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            defaultImage(imageView);
                            // Returning true marks the failure as handled, so Glide does not apply
                            // its own error handling to the target after the placeholder is set.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            int resourceWidth = resource.getWidth();
                            int resourceHeight = resource.getHeight();
                            int maxWidth = DensityUtils.getWidth();
                            // Multiplying before dividing keeps integer precision; a 750x300
                            // bitmap on a 1080 px screen gives 300 * 1080 / 750 = 432 px of
                            // height.
                            int bitmapHeight = resourceHeight * maxWidth / resourceWidth;
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = bitmapHeight;
                            layoutParams.width = maxWidth;
                            imageView.setImageBitmap(resource);
                            // Returning true stops Glide from setting the resource on the target a
                            // second time, since the listener has already done so.
                            return true;
                        }
                    })
                    .into(imageView);

        } else {
            defaultImage(imageView);
        }

        // Set even when the placeholder is shown; taps do nothing when there is no banner or no
        // jumpType.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pictureBanner == null || TextUtils.isEmpty(pictureBanner.jumpType)) {
                    // 点击了未生效的banner
                    return;
                }

                // The tracking event is sent before routing, and only when a buryPoint value is
                // present.
                if (!TextUtils.isEmpty(pictureBanner.buryPoint)) {
                    JOperateUtils.uploadEvent(pictureBanner.buryPoint, null);
                }

                RouteUtils.route(itemView.getContext(), pictureBanner.jumpType, pictureBanner.jumpParam, pictureBanner.words);
            }
        });
    }
}
