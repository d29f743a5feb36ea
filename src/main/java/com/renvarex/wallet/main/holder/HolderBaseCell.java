/*
 * Binds a single full-width image block whose height follows the width DensityUtils reports,
 * loading the first picture of bean.decorationsBean and routing to its target on tap.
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
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

/**
 * 左右大图
 */
public class HolderBaseCell extends BaseHolder {
    ImageView imageView;
    View layoutView;

    public static HolderBaseCell create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_base_cell);
        return new HolderBaseCell(view);
    }

    public HolderBaseCell(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.holder_image);
        layoutView = itemView.findViewById(R.id.holder_layout);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        final Context context = itemView.getContext();
        final IndexResponseNew.NormalBean.DecorationsBean decoration = bean.decorationsBean;
        // Height is 0.29333332 of the width: a width of 1080 gives (int) 316.8 = 316 px.
        int height = (int) (DensityUtils.getWidth() * 0.29333332F);
        itemView.getLayoutParams().height = height;
        // Reads only picSrc[0], which must exist; a null or empty URL shows the default picture
        // instead.
        if (StringUtils.isNotNull(decoration.picSrc[0])) {
            GlideUtils.loadImage(context, decoration.picSrc[0], imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_defalut_pic_corner);

        }


        // The listener captures this bind's decoration, so rebinding replaces it; the event is
        // sent only when buryPoint has text, then RouteUtils gets jumpType, jumpParam and words.
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(decoration.buryPoint)) {
                    JOperateUtils.uploadEvent(decoration.buryPoint, null);
                }
                RouteUtils.route(context, decoration.jumpType, decoration.jumpParam, decoration.words);
            }
        });
    }
}
