/*
 * Shows up to three images side by side from a bean's decorations, each routing to its own target
 * on tap. bindView first hides every slot and then reveals slots in order through bindImage,
 * stopping at the first entry without a picture or after the third.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

/**
 * 同一排横三图
 */
public class HolderImageCell3Style1 extends BaseHolder {
    private ShapeableImageView firstImage, secondImage, thirdImage;


    public HolderImageCell3Style1(View itemView) {
        super(itemView);
        firstImage = itemView.findViewById(R.id.iv_img1);
        secondImage = itemView.findViewById(R.id.iv_img2);
        thirdImage = itemView.findViewById(R.id.iv_img3);
    }

    /**
     * Makes the slot visible, loads picSrc[0] and attaches a click listener that sends the
     * tracking event when buryPoint has text and then routes; the context is read from itemView at
     * click time.
     */
    private void bindImage(ShapeableImageView shapeableImageView, final IndexResponseNew.NormalBean.DecorationsBean decoration) {
        shapeableImageView.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(itemView.getContext(), decoration.picSrc[0], shapeableImageView);
        shapeableImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(decoration.buryPoint)) {
                    JOperateUtils.uploadEvent(decoration.buryPoint, null);
                }
                Context context = itemView.getContext();
                RouteUtils.route(context, decoration.jumpType, decoration.jumpParam, decoration.words);

            }
        });
    }

    public static HolderImageCell3Style1 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_image_cell3_style1);
        return new HolderImageCell3Style1(view);
    }


    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // INVISIBLE rather than GONE keeps each slot's space, so unused slots leave gaps instead
        // of shifting the others.
        firstImage.setVisibility(View.INVISIBLE);
        secondImage.setVisibility(View.INVISIBLE);
        thirdImage.setVisibility(View.INVISIBLE);
        for (int i = 0; i < bean.decorations.size(); i++) {
            IndexResponseNew.NormalBean.DecorationsBean decoration = bean.decorations.get(i);
            if (i < 3) {
                // Stops at the first missing picture, so later slots stay hidden: for entries a, b
                // with no picture, and c, only the first slot shows.
                if (StringUtils.isNull(decoration.picSrc[0])) {
                    break;
                }
                if (i == 0) {
                    bindImage(firstImage, decoration);
                } else if (i == 1) {
                    bindImage(secondImage, decoration);
                } else {
                    bindImage(thirdImage, decoration);
                }
            } else {
                break;
            }

        }

    }


}
