/*
 * Fills a record-row holder's three text fields from its item layout and clears them again on
 * unbind. Each id must exist under source as a TextView, or the lookup throws, naming the field.
 */
package com.renvarex.wallet.loan.consume;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanConsumeRecordLineAdapter$LocalViewHolder_ViewBinding implements Unbinder {
    private LoanConsumeRecordLineAdapter.LocalViewHolder target;

    @UiThread
    public LoanConsumeRecordLineAdapter$LocalViewHolder_ViewBinding(LoanConsumeRecordLineAdapter.LocalViewHolder target, View source) {
        this.target = target;

        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // once. Afterwards the holder keeps no view references.
        LoanConsumeRecordLineAdapter.LocalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;
        target.mTvTitle = null;
        target.mTvDate = null;
    }
}
