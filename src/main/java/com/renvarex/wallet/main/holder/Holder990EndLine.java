/*
 * Shows a fixed end-of-list line from its own layout. bindView is empty because this row displays
 * no data from the bean.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public class Holder990EndLine extends BaseHolder {

    public Holder990EndLine(View itemView) {
        super(itemView);
    }

    public static Holder990EndLine create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder990endline);
        return new Holder990EndLine(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
    }
}
