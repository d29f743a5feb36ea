/*
 * Binds a home list row holding one banner image from the bean's single decoration. GIF addresses
 * load as they are, while other pictures load as bitmaps and resize the view to their aspect
 * ratio. A missing picture restores the layout's original size and shows a placeholder. A tap
 * uploads the tracking event, if any, then routes by the decoration's jump fields.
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

public class Holder008TongLan extends BaseHolder {

    ImageView banner;
    /**
     * The size is read from the layout at creation and kept, so a recycled holder can return to it
     * after a bitmap load has resized the view.
     */
    private final int defaultBannerWidth;
    private final int defaultBannerHeight;

    public Holder008TongLan(View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.img_banner);
        defaultBannerWidth = banner.getLayoutParams().width;
        defaultBannerHeight = banner.getLayoutParams().height;
    }

    public static Holder008TongLan create(ViewGroup parent) {
        View v = InflateUtil.inflate(parent, R.layout.main_holder008tonglan);
        return new Holder008TongLan(v);
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean bean) {
        final IndexResponseNew.NormalBean.DecorationsBean decoration = bean.decorationsBean;

        if (StringUtils.isNotNull(decoration.picSrc[0])) {
            // A suffix check on the address alone chooses the GIF path, and no resize is done for
            // GIFs.
            if (decoration.picSrc[0].endsWith("gif")) {
                Glide.with(itemView.getContext()).load(decoration.picSrc[0]).into(banner);
            } else {
                Glide.with(itemView.getContext()).asBitmap().load(decoration.picSrc[0]).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();

                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        int layoutWidth = DensityUtils.getWidth() - DensityUtils.dip2px(18f);
                        // The width is the screen width less 18 dp, and the height keeps the
                        // image's ratio using integer division. Example: a 1080 px screen, a 54 px
                        // margin at density 3 and a 750 by 300 image give 1026 by 410.
                        int proportionHeight = imageHeight * layoutWidth / imageWidth;
                        layoutParams.height = proportionHeight;
                        layoutParams.width = layoutWidth;
                        banner.setImageBitmap(bitmap);
                        // Returning false lets Glide also deliver the bitmap to the target as
                        // usual.
                        return false;
                    }
                }).into(banner);
            }
        } else {
            // Clearing cancels any pending load from an earlier bind, so it cannot replace the
            // placeholder later.
            Glide.with(itemView.getContext()).clear(banner);
            ViewGroup.LayoutParams defaultParams = banner.getLayoutParams();
            defaultParams.width = defaultBannerWidth;
            defaultParams.height = defaultBannerHeight;
            banner.setLayoutParams(defaultParams);
            banner.setImageResource(R.drawable.ic_defalut_pic_corner);
        }
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(decoration.buryPoint)) {
                    JOperateUtils.uploadEvent(decoration.buryPoint, null);

                }


                RouteUtils.route(itemView.getContext(), decoration.jumpType, decoration.jumpParam, decoration.words);
            }
        });
    }
}
