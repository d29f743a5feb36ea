/*
 * Binds and releases the child-order name view for OrderChildOrderAdapter.LocalViewHolder. The
 * constructor looks up the TextView by id in the row view and stores it in the holder's field; it
 * fails if the view is missing or is a different type. unbind clears that field.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderChildOrderAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private OrderChildOrderAdapter.LocalViewHolder target;

  @UiThread
  public OrderChildOrderAdapter$LocalViewHolder_ViewBinding(
      OrderChildOrderAdapter.LocalViewHolder target, View source) {
    this.target = target;

    target.mTvChildOrderName = Utils.findRequiredViewAsType(source, R.id.tv_child_order_name, "field 'mTvChildOrderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildOrderAdapter.LocalViewHolder target = this.target;
    // The target field also records whether unbinding has happened. It becomes null after the
    // first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChildOrderName = null;
  }
}
