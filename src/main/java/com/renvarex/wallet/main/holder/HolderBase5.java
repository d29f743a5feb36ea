/*
 * Grid of up to four tappable images taken from the bean's first four decorations. bindView pairs
 * decoration i with image view i and loads the decoration's first picture or a default drawable.
 * It also attaches a click that logs the bury point and routes directly to the decoration's jump,
 * using the decoration's words as the fourth routing argument.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

public class HolderBase5 extends BaseHolder {

    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    View layoutView;

    public HolderBase5(View itemView) {
        super(itemView);
        imageView1 = itemView.findViewById(R.id.holder_image1);
        imageView2 = itemView.findViewById(R.id.holder_image2);
        imageView3 = itemView.findViewById(R.id.holder_image3);
        imageView4 = itemView.findViewById(R.id.holder_image4);
        layoutView = itemView.findViewById(R.id.holder_layout);
    }


    /**
     * Static because it needs nothing from the holder. There is no login check here, unlike the
     * banner and quota holders.
     */
    private static void routeDecorationClick(final IndexResponseNew.NormalBean.DecorationsBean bean, final Context context, final View view){
        //统计打点
        if(!TextUtils.isEmpty(bean.buryPoint)){
            JOperateUtils.uploadEvent(bean.buryPoint,null);
        }

        RouteUtils.route(context, bean.jumpType, bean.jumpParam, bean.words);

    }

    public static HolderBase5 create(ViewGroup parent) {

        View view = InflateUtil.inflate(parent, R.layout.main_holder5_layout);
        return new HolderBase5(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        final Context context = itemView.getContext();
        // Null or empty decorations leave all four images as they were.
        if (bean == null || CommonUtils.isNullOrEmpty(bean.decorations)) {
            return;
        }
        // Decorations past the fourth are ignored. With fewer than four, the remaining image views
        // keep their previous image and listener.
        for (int i = 0; i < bean.decorations.size() && i < 4; i++) {
            ImageView imageView = null;

            final IndexResponseNew.NormalBean.DecorationsBean decoration = bean.decorations.get(i);
            switch (i) {
                case 0:
                    imageView = imageView1;
                    break;
                case 1:
                    imageView = imageView2;
                    break;
                case 2:
                    imageView = imageView3;
                    break;
                case 3:
                    imageView = imageView4;
                    break;
            }

            // Only the first entry of picSrc is used. When it fails StringUtils.isNotNull, the
            // default corner picture is shown instead.
            if (StringUtils.isNotNull(decoration.picSrc[0])) {
                GlideUtils.loadImage(context, decoration.picSrc[0], imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_defalut_pic_corner);
            }

            if (imageView != null) {
                // The listener is replaced on each bind, so a tap always routes the latest
                // decoration in that slot.
                imageView.setOnClickListener(view -> routeDecorationClick(decoration, context, view));
            }
        }
    }
}
