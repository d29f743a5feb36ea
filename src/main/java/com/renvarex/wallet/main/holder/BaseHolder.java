/*
 * Base for the home list's view holders, each of which fills its views from one NormalBean in
 * bindView.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(IndexResponseNew.NormalBean bean);
}
