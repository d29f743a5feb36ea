/*
 * Ties the activity's four view fields to their layout ids. The constructor looks each view up in
 * a source view (the window's decor view by default) and stores it on the activity, and unbind
 * clears those fields again.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutAHRepaymentActivity_ViewBinding implements Unbinder {
  private CheckoutAHRepaymentActivity target;

  @UiThread
  public CheckoutAHRepaymentActivity_ViewBinding(CheckoutAHRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutAHRepaymentActivity_ViewBinding(CheckoutAHRepaymentActivity target, View source) {
    this.target = target;

    // A required lookup: the field name string is used in the error if the id is missing or has
    // the wrong type.
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    target.mTvDownPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_amount, "field 'mTvDownPaymentAmount'", TextView.class);
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
    target.mContainerConfirm = Utils.findRequiredView(source, R.id.container_confirm, "field 'mContainerConfirm'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAHRepaymentActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarming = null;
    target.mTvDownPaymentAmount = null;
    target.mRvPayType = null;
    target.mContainerConfirm = null;
  }
}
