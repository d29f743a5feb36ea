/*
 * Binds a four-image grid, one decoration per slot in list order. Each slot loads the decoration's
 * first picSrc image with a corner placeholder. On click, a slot sends the decoration's buryPoint
 * event when it is non-empty and then routes with jumpType, jumpParam and words.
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
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.List;

public class Holder06Cell4 extends BaseHolder {

    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;

    public Holder06Cell4(View itemView) {
        super(itemView);
        image1 = itemView.findViewById(R.id.img1);
        image2 = itemView.findViewById(R.id.img2);
        image3 = itemView.findViewById(R.id.img3);
        image4 = itemView.findViewById(R.id.img4);

    }

    public static Holder06Cell4 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent,R.layout.main_holder_06);
        return new Holder06Cell4(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean dataBean) {
        Context context = itemView.getContext();

        // Binds nothing when the bean is null or CommonUtils.isNullOrEmpty reports the decorations
        // list as null or empty. In that case the four images keep whatever they showed before.
        if(dataBean == null || CommonUtils.isNullOrEmpty(dataBean.decorations)){
            return;
        }

        List<IndexResponseNew.NormalBean.DecorationsBean> decorations = dataBean.decorations;
        // Positions above 3 match no case and are skipped. With fewer than four decorations, the
        // remaining slots keep their previous image and listener. itemBean is declared fresh each
        // pass, so each listener captures its own decoration.
        for(int position = 0;position < decorations.size() ;position++){
            final IndexResponseNew.NormalBean.DecorationsBean itemBean = decorations.get(position);

            switch (position) {
                case 0:
                    // Precondition: picSrc must be non-null and hold at least one entry, because
                    // index 0 is read directly. The same applies in every case below.
                    GlideUtils.loadImageByWidthPercent(context, itemBean.picSrc[0], image1,R.drawable.ic_defalut_pic_corner);
                    image1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(itemBean.buryPoint)) {
                                JOperateUtils.uploadEvent(itemBean.buryPoint, null);
                            }
                            // Routes with the context captured at bind time, not the clicked
                            // view's context.
                            RouteUtils.route(context, itemBean.jumpType, itemBean.jumpParam, itemBean.words);

                        }
                    });
                     break;
                case 1:
                    GlideUtils.loadImageByWidthPercent(context, itemBean.picSrc[0], image2,R.drawable.ic_defalut_pic_corner);
                    image2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(itemBean.buryPoint)) {
                                JOperateUtils.uploadEvent(itemBean.buryPoint, null);
                            }
                            RouteUtils.route(context, itemBean.jumpType, itemBean.jumpParam, itemBean.words);

                        }
                    });
                    break;
                case 2:
                    GlideUtils.loadImageByWidthPercent(context, itemBean.picSrc[0], image3,R.drawable.ic_defalut_pic_corner);
                    image3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(itemBean.buryPoint)) {
                                JOperateUtils.uploadEvent(itemBean.buryPoint, null);
                            }
                            RouteUtils.route(context, itemBean.jumpType, itemBean.jumpParam, itemBean.words);

                        }
                    });
                    break;
                case 3:
                    GlideUtils.loadImageByWidthPercent(context, itemBean.picSrc[0], image4,R.drawable.ic_defalut_pic_corner);
                    image4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(itemBean.buryPoint)) {
                                JOperateUtils.uploadEvent(itemBean.buryPoint, null);
                            }
                            RouteUtils.route(context, itemBean.jumpType, itemBean.jumpParam, itemBean.words);

                        }
                    });
                    break;
            }
        }



    }
}
