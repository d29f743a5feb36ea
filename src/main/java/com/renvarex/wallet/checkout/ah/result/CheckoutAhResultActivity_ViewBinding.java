/*
 * Connects CheckoutAhResultActivity's annotated fields to views found under a root view, and
 * routes clicks on the two containers to onViewClicked. Each lookup is required, so a missing id
 * or a wrong view type fails during construction rather than later. unbind reverses the work by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.renvarex.wallet.checkout.ah.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public class CheckoutAhResultActivity_ViewBinding implements Unbinder {
  private CheckoutAhResultActivity target;

  private View viewMoveIndex;

  private View viewMoveOrder;

  @UiThread
  public CheckoutAhResultActivity_ViewBinding(CheckoutAhResultActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutAhResultActivity_ViewBinding(final CheckoutAhResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_move_index, "field 'mContainerMoveIndex' and method 'onViewClicked'");
    target.mContainerMoveIndex = view;
    // Kept separately so unbind can remove the listener after the activity's field has been
    // nulled.
    viewMoveIndex = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so rapid taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMoveIndex = Utils.findRequiredViewAsType(source, R.id.tv_move_index, "field 'mTvMoveIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_move_order, "field 'mContainerMoveOrder' and method 'onViewClicked'");
    target.mContainerMoveOrder = view;
    viewMoveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkoutAdLayout = Utils.findRequiredViewAsType(source, R.id.checkout_ad_layout, "field 'checkoutAdLayout'", AdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAhResultActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvWarming = null;
    target.mContainerMoveIndex = null;
    target.mTvMoveIndex = null;
    target.mContainerMoveOrder = null;
    target.checkoutAdLayout = null;

    viewMoveIndex.setOnClickListener(null);
    viewMoveIndex = null;
    viewMoveOrder.setOnClickListener(null);
    viewMoveOrder = null;
  }
}
