/*
 * Binds and releases the four views of a HolderBankRepayment row. The constructor looks up each id
 * in the inflated item view and stores the view on the holder's field. Utils.findRequiredView
 * fails when an id is missing from that layout, and its message names the holder field. unbind
 * clears the fields and may run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.renvarex.wallet.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public final class RepaymentChooseAdapter$HolderBankRepayment_ViewBinding implements Unbinder {
    private RepaymentChooseAdapter.HolderBankRepayment target;

    @UiThread
    public RepaymentChooseAdapter$HolderBankRepayment_ViewBinding(RepaymentChooseAdapter.HolderBankRepayment target, View source) {
        this.target = target;

        target.mDivider = Utils.findRequiredView(source, R.id.divider_item_repayment, "field 'mDivider'");
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_repayment_select, "field 'mIvSelect'", ImageView.class);
        target.mIvItemRepaymentBank = Utils.findRequiredViewAsType(source, R.id.iv_item_repayment_bank, "field 'mIvItemRepaymentBank'", ImageView.class);
        target.mTvRepaymentBank = Utils.findRequiredViewAsType(source, R.id.tv_repayment_bank, "field 'mTvRepaymentBank'", TextView.class);
    }

    @Override
    public void unbind() {
        RepaymentChooseAdapter.HolderBankRepayment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mIvSelect = null;
        target.mIvItemRepaymentBank = null;
        target.mTvRepaymentBank = null;
    }
}
