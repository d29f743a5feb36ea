/*
 * Inflates the horizontal-scroll layout and looks up its recycler view, tab layout and image;
 * bindView does nothing here, so subclasses such as HolderBaseCategory fill the views.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

/**
 * 带更多文字的标题模块
 */
public class HolderBaseMore extends BaseHolder {
    public static HolderBaseMore create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_base_horizontal_scroll);
        return new HolderBaseMore(view);
    }

    /**
     * Package-private so subclasses in this package can set up these views in their own bindView.
     */
    RecyclerView recyclerView;
    TabLayout tabLayout;
    ImageView image;

    public HolderBaseMore(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.holder_recyclerview);
        tabLayout = itemView.findViewById(R.id.holder_tab_layout);
        image = itemView.findViewById(R.id.holder_image);
    }


    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {

    }
}
