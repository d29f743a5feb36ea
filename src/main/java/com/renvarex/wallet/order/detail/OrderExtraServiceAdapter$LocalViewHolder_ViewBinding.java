/*
 * Binds the two text views of an extra-service row holder and clears them again on unbind.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderExtraServiceAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private OrderExtraServiceAdapter.LocalViewHolder target;

  @UiThread
  public OrderExtraServiceAdapter$LocalViewHolder_ViewBinding(
      OrderExtraServiceAdapter.LocalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_service_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_service_subtitle, "field 'mTvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExtraServiceAdapter.LocalViewHolder target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
  }
}
