/*
 * Inflates the four-image layout and looks up its four image views; bindView does not touch them,
 * so each shows only what the layout defines.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public class HolderFind4 extends BaseHolder {

    /**
     * Bound to ids iv1 to iv4 in that order when the holder is built.
     */
    private ImageView firstImage, secondImage, thirdImage, fourthImage;


    public HolderFind4(View itemView) {
        super(itemView);
        firstImage = itemView.findViewById(R.id.iv1);
        secondImage = itemView.findViewById(R.id.iv2);
        thirdImage = itemView.findViewById(R.id.iv3);
        fourthImage = itemView.findViewById(R.id.iv4);
    }

    public static HolderFind4 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.holder_find_4);
        return new HolderFind4(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
    }
}
