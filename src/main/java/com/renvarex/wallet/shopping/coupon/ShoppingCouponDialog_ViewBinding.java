/*
 * Binds the coupon dialog's close icon, title and coupon list from its window, and wires the close
 * icon's click to the dialog's onViewClicked. unbind nulls the fields and removes the click
 * listener, and may run only once.
 */
package com.renvarex.wallet.shopping.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ShoppingCouponDialog_ViewBinding implements Unbinder {
  private ShoppingCouponDialog target;

  private View closeView;

  @UiThread
  public ShoppingCouponDialog_ViewBinding(ShoppingCouponDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCouponDialog_ViewBinding(final ShoppingCouponDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose' and method 'onViewClicked'");
    target.mIvCheckoutDialogClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
    // Kept so unbind can detach the click listener after the target fields are cleared.
    closeView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too close together, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'mRvCoupons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckoutDialogClose = null;
    target.mTvCheckoutDialogTitle = null;
    target.mRvCoupons = null;

    // Removing the listener drops the anonymous class's hold on the dialog, which it captured
    // through target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
