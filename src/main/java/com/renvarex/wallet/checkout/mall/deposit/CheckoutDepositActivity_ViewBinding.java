/*
 * Binds the checkout screen's views by id into the activity's package-visible fields and sets
 * those fields back to null on unbind, so the activity can use them between the two calls.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CountDownTextView;

public class CheckoutDepositActivity_ViewBinding implements Unbinder {
    private CheckoutDepositActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set with
     * setContentView before this runs.
     */
    @UiThread
    public CheckoutDepositActivity_ViewBinding(CheckoutDepositActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutDepositActivity_ViewBinding(CheckoutDepositActivity target, View source) {
        this.target = target;

        target.mTvDownPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_amount, "field 'mTvDownPaymentAmount'", TextView.class);
        target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
        target.mContainerConfirm = Utils.findRequiredView(source, R.id.container_confirm, "field 'mContainerConfirm'");
        target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", CountDownTextView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tvDepositTips = Utils.findRequiredViewAsType(source, R.id.tv_deposit_tips, "field 'tvDepositTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutDepositActivity target = this.target;
        // unbind can run only once: the target reference is cleared first, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which the activity's onDestroy allows
        // for by checking tvRemainTime before stopping it.
        target.mTvDownPaymentAmount = null;
        target.mRvPayType = null;
        target.mContainerConfirm = null;
        target.tvRemainTime = null;
        target.cbAgreement = null;
        target.tvDepositTips = null;
    }
}
