/*
 * Binds a decoration list to an auto-playing image carousel, or hides the carousel when the bean
 * is null or has no decorations. Each bind sets the carousel height from the screen width and
 * installs a Glide-based loader with rounded corners. It then builds the image list from each
 * decoration's first picture and sets a click listener that uploads the decoration's event name
 * and routes to its target. controlBanner and onPageDestroy let the owning page pause, resume or
 * stop playback.
 */
package com.renvarex.wallet.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideRoundTransform;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public class Holder033Banner02 extends BaseHolder {

    Banner banner;

    View container;

    public Holder033Banner02(View itemView) {
        super(itemView);

        banner = itemView.findViewById(R.id.banner);
    }

    public static Holder033Banner02 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder033banner02);
        return new Holder033Banner02(view);
    }


    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {


        if (normalBean != null && !CommonUtils.isNullOrEmpty(normalBean.decorations)) {
            banner.setVisibility(View.VISIBLE);

            final IndexResponseNew.NormalBean.DecorationsBean bannersBean = normalBean.decorations.get(0);
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            // Keeps a width-to-height ratio of about 2.88 to 1; for example, a 1080 px wide screen
            // gives a height of 374 px.
            layoutParams.height = (int) (DensityUtils.getWidth() / 2.8846154f);

            banner.setIsWithArc(true);


            //设置图片加载器
            banner.setImageLoader(new Banner.ImageLoader() {
                @Override
                public void loadImage(String path, ImageView imageView) {
                    // Both loaders apply the same rounded-corner transform with radius argument
                    // 10; the second also reports the result to the listener.
                    GlideUtils.loadImageTransformation(banner.getContext(), path, imageView, 0, new GlideRoundTransform(banner.getContext(), 10));
                }

                @Override
                public void loadImageWithListener(String path, ImageView imageView, GlideUtils.LoadImageResourceListener listener) {
                    GlideUtils.loadImageTransformationReturnBitmap(banner.getContext(), path, imageView, 0, new GlideRoundTransform(banner.getContext(), 10), listener);
                }
            });
            List<String> images = new ArrayList<String>();
            for (IndexResponseNew.NormalBean.DecorationsBean bannerBean : normalBean.decorations) {
                // Only each decoration's first picture is shown, so image positions match the
                // decoration indices used by the click handler.
                images.add(bannerBean.picSrc[0]);
            }

            //设置点击事件
            banner.setOnBannerListener(new Banner.OnBannerListener() {
                @Override
                public void onBannerClick(int position) {

                    // Reads from the bean captured by this bind, so after a rebind the new
                    // listener reads the new list.
                    IndexResponseNew.NormalBean.DecorationsBean model = normalBean.decorations.get(position);
                    // The event is uploaded only when the decoration names one.
                    if (!TextUtils.isEmpty(model.buryPoint)) {
                        JOperateUtils.uploadEvent(model.buryPoint, null);
                    }
                    RouteUtils.route(banner.getContext(), model.jumpType, model.jumpParam, model.words);
                }
            });

            //设置图片集合、轮播时间并开始轮播
            banner.setImages(images)
                    .setDelayTime(3000)
                    .setAutoPlay(true)
                    .start();



        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 需要向外部提供一些banner内部的方法
     */
    public void controlBanner(boolean isStart){
        // false stops auto-play and true restarts it.
        if (!isStart) {
            banner.stopAutoPlay();
        } else {
            banner.startAutoPlay();
        }
    }

    public void onPageDestroy() {
        banner.stopOnPageDestroy();
    }

}
