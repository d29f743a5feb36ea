/*
 * Fills the dialog's four view fields by looking each id up under a root view, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws with the quoted field name if a view is
 * missing or has the wrong type.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutDownPaymentSelectDialog_ViewBinding implements Unbinder {
  private CheckoutDownPaymentSelectDialog target;

  @UiThread
  public CheckoutDownPaymentSelectDialog_ViewBinding(CheckoutDownPaymentSelectDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutDownPaymentSelectDialog_ViewBinding(CheckoutDownPaymentSelectDialog target,
      View source) {
    this.target = target;

    target.mIvCheckoutDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
    target.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
    target.mRvRate = Utils.findRequiredViewAsType(source, R.id.rv_down_payment_rate, "field 'mRvRate'", RecyclerView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_down_payment_type, "field 'mRvType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutDownPaymentSelectDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckoutDialogClose = null;
    target.mTvCheckoutDialogTitle = null;
    target.mRvRate = null;
    target.mRvType = null;
  }
}
