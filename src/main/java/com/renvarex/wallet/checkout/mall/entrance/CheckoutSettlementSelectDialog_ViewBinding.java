/*
 * Fills and clears the three fields of CheckoutSettlementSelectDialog that carry @BindView;
 * ButterKnife.bind(this) in the dialog's constructor is what runs this class.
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

public class CheckoutSettlementSelectDialog_ViewBinding implements Unbinder {
  private CheckoutSettlementSelectDialog target;

  @UiThread
  public CheckoutSettlementSelectDialog_ViewBinding(CheckoutSettlementSelectDialog target) {
    // With no explicit root it searches the dialog window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutSettlementSelectDialog_ViewBinding(CheckoutSettlementSelectDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.mIvCheckoutDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
    target.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
    target.mRvSettlementType = Utils.findRequiredViewAsType(source, R.id.rv_settlement_type, "field 'mRvSettlementType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutSettlementSelectDialog target = this.target;
    // A second unbind throws rather than doing nothing. The target reference is dropped before its
    // fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckoutDialogClose = null;
    target.mTvCheckoutDialogTitle = null;
    target.mRvSettlementType = null;
  }
}
