/*
 * Inflates the two-image layout and looks up both image views; bindView leaves them untouched, so
 * they show whatever the layout itself sets.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public class HolderFind3 extends BaseHolder {

    /**
     * Found once in the constructor from the ids iv1 and iv2 and kept for the holder's lifetime.
     */
    private ImageView firstImage, secondImage;


    public HolderFind3(View itemView) {
        super(itemView);
        firstImage = itemView.findViewById(R.id.iv1);
        secondImage = itemView.findViewById(R.id.iv2);
    }

    public static HolderFind3 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.holder_find_3);
        return new HolderFind3(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
    }
}
