/*
 * Rotating image banner with an optional title, built from the bean's decorations. bindView takes
 * the title and the image aspect ratio from the first decoration, collects the first picture of
 * every decoration in order, and starts auto-play. A page tap maps its position back to the same
 * decoration, passes through the login helper, logs the bury point and routes to the decoration's
 * jump. controlBanner and onPageDestroy let the owning page pause, resume and stop the rotation.
 */
package com.renvarex.wallet.main.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideRoundTransform;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.Banner2;

import java.util.ArrayList;
import java.util.List;

public class HolderBanner03 extends BaseHolder {

    Banner2 banner;
    TextView titleView;

    public HolderBanner03(View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    private void routeBannerItem(final IndexResponseNew.NormalBean.DecorationsBean bean) {
        if(!TextUtils.isEmpty(bean.buryPoint)){//统计打点
            JOperateUtils.uploadEvent(bean.buryPoint,null);
        }

        RouteUtils.route(itemView.getContext(), bean.jumpType, bean.jumpParam, null, "额度页");
    }


    public static HolderBanner03 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_banner03);
        return new HolderBanner03(view);
    }

    private void onBannerPageClick(final IndexResponseNew.NormalBean bean, final int position) {
        // The position indexes bean.decorations directly. This works because the image list was
        // built with one entry per decoration, in the same order.
        final IndexResponseNew.NormalBean.DecorationsBean item = bean.decorations.get(position);

        LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), () -> routeBannerItem(item));
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // Empty data hides only the banner; the title view keeps its previous state.
        if (bean == null || CommonUtils.isNullOrEmpty(bean.decorations)) {
            banner.setVisibility(View.GONE);
            return;
        }
        IndexResponseNew.NormalBean.DecorationsBean decorationsBean = bean.decorations.get(0);
        if (TextUtils.isEmpty(decorationsBean.words)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(decorationsBean.words);
        }
        if(!TextUtils.isEmpty(decorationsBean.extraWord)){
            decorationsBean.extraWord = decorationsBean.extraWord.replace("：",":");//替换中文的冒号
            // The converted text, such as "16:9" from "16：9", is also written back into the
            // decoration, so later binds of the same bean see the ASCII form.
            banner.setImageDimensionRatio(decorationsBean.extraWord);
        }
        banner.setVisibility(View.VISIBLE);
        banner.setIsWithArc(false);

        banner.setImageLoader(new Banner2.ImageLoader() {
            @Override
            public void loadImage(String imageUrl, ImageView imageView) {
                // Each page image is loaded through GlideUtils with a GlideRoundTransform, so
                // corner shaping happens during loading.
                GlideUtils.loadImageTransformation(banner.getContext(), imageUrl, imageView, 0, new GlideRoundTransform(banner.getContext(), 7));
            }

            @Override
            public void loadImageWithListener(String imageUrl, ImageView imageView, GlideUtils.LoadImageResourceListener imageResourceListener) {
            }
        });
        List<String> list = new ArrayList<>();
        for (IndexResponseNew.NormalBean.DecorationsBean decorationsBeanin : bean.decorations) {
            list.add(decorationsBeanin.picSrc[0]);
        }
        banner.setOnBannerListener(position -> onBannerPageClick(bean, position));
        // Pages advance every 3000 ms with auto-play on.
        banner.setImages(list).setDelayTime(3000).setAutoPlay(true).start();
    }

    /**
     * Starts or stops auto-play without rebinding: true resumes it and false pauses it.
     */
    public void controlBanner(boolean isStart) {
        if (isStart) {
            banner.startAutoPlay();
        } else {
            banner.stopAutoPlay();
        }
    }

    public void onPageDestroy() {
        banner.stopOnPageDestroy();
    }
}
