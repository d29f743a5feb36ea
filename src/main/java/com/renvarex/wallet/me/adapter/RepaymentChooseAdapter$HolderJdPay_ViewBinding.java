/*
 * Binds the rows handled by HolderJdPay in the same way as the bank rows, but this holder has only
 * the divider and the selection icon. The constructor fills both fields from source. unbind clears
 * them and throws IllegalStateException on a second call, because the first call has already
 * nulled target.
 */
package com.renvarex.wallet.me.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public final class RepaymentChooseAdapter$HolderJdPay_ViewBinding implements Unbinder {
    private RepaymentChooseAdapter.HolderJdPay target;

    @UiThread
    public RepaymentChooseAdapter$HolderJdPay_ViewBinding(RepaymentChooseAdapter.HolderJdPay target, View source) {
        this.target = target;

        target.mDivider = Utils.findRequiredView(source, R.id.divider_item_repayment, "field 'mDivider'");
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_repayment_select, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepaymentChooseAdapter.HolderJdPay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mIvSelect = null;
    }
}
