/*
 * Binds a home list row that is an auto-playing image carousel built from the bean's decorations.
 * Each decoration contributes its first picture. A tap on slide n uploads decoration n's tracking
 * event, if any, then routes using that decoration's jump fields.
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
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.Banner;

import java.util.ArrayList;
import java.util.List;

public class Holder001Banner01 extends BaseHolder {


    Banner banner;


    public Holder001Banner01(View itemView) {
        super(itemView);
        // The cast relies on the inflated layout having the Banner itself as its root view.
        banner = (Banner) itemView;
    }

    public static Holder001Banner01 create(ViewGroup parent) {
        View v = InflateUtil.inflate(parent, R.layout.main_holder001banner01);
        return new Holder001Banner01(v);
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean bean) {
        // Rows without decorations are hidden rather than left blank.
        if (bean == null || CommonUtils.isNullOrEmpty(bean.decorations)) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        float radio = 1.8292683f;
        // The height follows the screen width at a fixed ratio: a 1080 px wide screen gives 1080 /
        // 1.8292683, truncated to 590 px.
        int height = (int) (DensityUtils.getWidth() / radio);
        banner.getLayoutParams().height = height;

        banner.setImageLoader(new Banner.ImageLoader() {
            @Override
            public void loadImage(String url, ImageView viewToLoad) {
                GlideUtils.loadImage(viewToLoad.getContext(), url, viewToLoad);
            }

            @Override
            public void loadImageWithListener(String url, ImageView viewToLoad, GlideUtils.LoadImageResourceListener listener) {

            }
        });
        final List<String> imageUrl = new ArrayList<>();
        for (IndexResponseNew.NormalBean.DecorationsBean beanBean : bean.decorations) {
            // Only the first picture of each decoration is shown. The list keeps decoration order,
            // so click positions index bean.decorations directly.
            imageUrl.add(beanBean.picSrc[0]);
        }
        banner.setOnBannerListener(new Banner.OnBannerListener() {
            @Override
            public void onBannerClick(int position) {

                IndexResponseNew.NormalBean.DecorationsBean decorationsBean = bean.decorations.get(position);
                if (!TextUtils.isEmpty(decorationsBean.buryPoint)) {
                    JOperateUtils.uploadEvent(decorationsBean.buryPoint, null);

                }


                RouteUtils.route(banner.getContext(),
                        decorationsBean.jumpType,
                        decorationsBean.jumpParam,
                        decorationsBean.words
                );
            }
        });
        // Slides advance every 3000 ms.
        banner.setImages(imageUrl)
                .setDelayTime(3000)
                .setAutoPlay(true)
                .start();
        banner.start();
    }
}
