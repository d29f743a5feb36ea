/*
 * Binds a home list row of three image cells, one per decoration. bindView hides all three cells,
 * then fills them left to right from the first three decorations. Each cell loads its decoration's
 * first picture, and a tap uploads the tracking event, if any, then routes by the jump fields.
 */
package com.renvarex.wallet.main.holder;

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

public class Holder004Cell3 extends BaseHolder {


    private ImageView firstImage, secondImage, thirdImage;


    public Holder004Cell3(View itemView) {
        super(itemView);
        firstImage = itemView.findViewById(R.id.holder_image01);
        secondImage = itemView.findViewById(R.id.holder_image2);
        thirdImage = itemView.findViewById(R.id.holder_image3);

        // The horizontal padding is 15 dp on each side, and the bottom gap comes from
        // InflateUtil's screen-width helper.
        itemView.setPadding(DensityUtils.dip2px(15f), 0, DensityUtils.dip2px(15f), InflateUtil.getPxUnderScreenWidth750Px(8));
    }

    private void bindDecoration(ImageView vw, final IndexResponseNew.NormalBean.DecorationsBean decoration) {
        vw.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(itemView.getContext(), decoration.picSrc[0], vw);


        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(decoration.buryPoint)) {
                    JOperateUtils.uploadEvent(decoration.buryPoint, null);

                }


                RouteUtils.route(itemView.getContext(), decoration.jumpType, decoration.jumpParam, decoration.words);
            }
        });
    }


    public static Holder004Cell3 create(ViewGroup parent) {
        View v = InflateUtil.inflate(parent, R.layout.main_holder004cell3);
        return new Holder004Cell3(v);
    }


    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // INVISIBLE keeps each cell's space, so unused cells leave gaps instead of shifting the
        // others. Resetting first also clears cells that an earlier bind of a recycled holder
        // filled.
        firstImage.setVisibility(View.INVISIBLE);
        secondImage.setVisibility(View.INVISIBLE);
        thirdImage.setVisibility(View.INVISIBLE);

        for (int i = 0; i < bean.decorations.size(); i++) {
            IndexResponseNew.NormalBean.DecorationsBean decoration = bean.decorations.get(i);

            if (i >= 3) {
                break;
            }
            // Filling stops at the first decoration without a picture, so later ones stay hidden
            // even if they have pictures. With pictures only at positions 0 and 2, just the first
            // cell shows.
            if (StringUtils.isNull(decoration.picSrc[0])) {
                break;
            }

            if (i == 0) {
                bindDecoration(firstImage, decoration);
            } else if (i == 1) {
                bindDecoration(secondImage, decoration);
            } else {
                bindDecoration(thirdImage, decoration);
            }
        }
    }
}
