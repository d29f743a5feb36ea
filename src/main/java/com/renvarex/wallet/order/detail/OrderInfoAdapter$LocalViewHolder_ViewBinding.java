/*
 * Connects the six view fields of OrderInfoAdapter.LocalViewHolder to views in the row layout, and
 * releases them again. The constructor runs when the holder calls ButterKnife.bind in its own
 * constructor: it looks up each view by id under source and stores it in the matching field.
 * unbind reverses this and may be called only once.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public class OrderInfoAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private OrderInfoAdapter.LocalViewHolder target;

  @UiThread
  public OrderInfoAdapter$LocalViewHolder_ViewBinding(OrderInfoAdapter.LocalViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // under source or the view is of another type. So a row layout that lacks any of these six ids
    // makes holder creation fail at once.
    target.mIvSkuinfoIcon = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_icon, "field 'mIvSkuinfoIcon'", ImageView.class);
    target.mTvSkuinfoName = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_name, "field 'mTvSkuinfoName'", TextView.class);
    target.mFlShkuinfoSpecs = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_specs, "field 'mFlShkuinfoSpecs'", FlowLayout.class);
    target.mTvSkuinfoPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_price, "field 'mTvSkuinfoPrice'", TextView.class);
    target.mTvSkuninfoQuantity = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_quantity, "field 'mTvSkuninfoQuantity'", TextView.class);
    target.itemTagLayout = Utils.findRequiredViewAsType(source, R.id.item_tag_layout, "field 'itemTagLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoAdapter.LocalViewHolder target = this.target;
    // Clearing target before the views are nulled makes a second unbind throw instead of running
    // again. The @CallSuper annotation requires any override to still call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mIvSkuinfoIcon = null;
    target.mTvSkuinfoName = null;
    target.mFlShkuinfoSpecs = null;
    target.mTvSkuinfoPrice = null;
    target.mTvSkuninfoQuantity = null;
    target.itemTagLayout = null;
  }
}
