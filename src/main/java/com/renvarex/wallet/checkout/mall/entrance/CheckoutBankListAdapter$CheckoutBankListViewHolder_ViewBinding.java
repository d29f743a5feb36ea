/*
 * Fills the bank-list row holder's four view fields from its item view and sets them back to null
 * on unbind. The adapter's holder builds this through ButterKnife.bind, and it may be unbound only
 * once.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutBankListAdapter$CheckoutBankListViewHolder_ViewBinding implements Unbinder {
    private CheckoutBankListAdapter.CheckoutBankListViewHolder viewHolder;

    @UiThread
    public CheckoutBankListAdapter$CheckoutBankListViewHolder_ViewBinding(CheckoutBankListAdapter.CheckoutBankListViewHolder target, View source) {
        this.viewHolder = target;


        target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
        target.ivBankPaySelect = Utils.findRequiredViewAsType(source, R.id.iv_bankpay_item_select, "field 'ivBankPaySelect'", ImageView.class);
        target.ivBankPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_bankpay_item_icon, "field 'ivBankPayIcon'", ImageView.class);
        target.tvBankPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_bankpay_item_title, "field 'tvBankPayTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The holder is read into a local before the field is cleared, so the views can still be
        // nulled on it afterwards.
        CheckoutBankListAdapter.CheckoutBankListViewHolder target = viewHolder;
        // A second unbind throws because viewHolder is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        target.viewTopLine = null;
        target.ivBankPaySelect = null;
        target.ivBankPayIcon = null;
        target.tvBankPayTitle = null;
    }
}
