/*
 * Blank spacing row between home-page sections; it binds no data, so bindView leaves the view as
 * inflated.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public class Holder999Divider extends BaseHolder {

    public Space space;

    public Holder999Divider(View itemView) {
        super(itemView);
        // The inflated layout's root must be a Space, or this cast throws ClassCastException.
        space = (Space) itemView;
    }

    public static Holder999Divider create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder999divider);
        return new Holder999Divider(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {

    }

}
