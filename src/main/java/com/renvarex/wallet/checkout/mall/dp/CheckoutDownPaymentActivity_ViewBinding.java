/*
 * Fills CheckoutDownPaymentActivity's four view fields by id lookup, and nulls them in unbind.
 * Both constructors need the activity's layout already set, since every lookup is required.
 */
package com.renvarex.wallet.checkout.mall.dp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutDownPaymentActivity_ViewBinding implements Unbinder {
    private CheckoutDownPaymentActivity activity;

    @UiThread
    public CheckoutDownPaymentActivity_ViewBinding(CheckoutDownPaymentActivity activity) {
        // The decor view is the window root, so this works only after the activity has set its
        // content view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutDownPaymentActivity_ViewBinding(CheckoutDownPaymentActivity activity, View source) {
        this.activity = activity;
        activity.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
        activity.mTvDownPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_amount, "field 'mTvDownPaymentAmount'", TextView.class);
        activity.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
        // The confirm container is bound as a plain View because only its click listener is used,
        // and no cast is needed.
        activity.mContainerConfirm = Utils.findRequiredView(source, R.id.container_confirm, "field 'mContainerConfirm'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutDownPaymentActivity activity = this.activity;
        // Calling unbind twice throws here, because the first call cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mTvWarming = null;
        activity.mTvDownPaymentAmount = null;
        activity.mRvPayType = null;
        activity.mContainerConfirm = null;
    }
}
