/*
 * Inflates the empty layout and binds nothing, giving the list a holder to use for entries with a
 * style it cannot display, so they show no content.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

/**
 * 过滤无法显示的样式
 */
public class HolderEmptyStyle extends BaseHolder {

    public static HolderEmptyStyle create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_empty);
        return new HolderEmptyStyle(view);
    }


    public HolderEmptyStyle(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
    }
}
