/*
 * Assigns the fragment's bound view fields from an inflated layout and sets them back to null on
 * unbind; unbind can run only once per binding.
 */
package com.renvarex.wallet.index.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public class ShoppingClassifyFragment_ViewBinding implements Unbinder {
  private ShoppingClassifyFragment target;

  @UiThread
  public ShoppingClassifyFragment_ViewBinding(ShoppingClassifyFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing from the layout,
    // so every one of these IDs must exist in it.
    target.mStateViewHolder = Utils.findRequiredView(source, R.id.status_view_holder_search, "field 'mStateViewHolder'");
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_classify_left_recycler, "field 'lRecyclerView'", RecyclerView.class);
    target.rRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_classify_right_recycler, "field 'rRecyclerView'", RecyclerView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", AdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingClassifyFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateViewHolder = null;
    target.lRecyclerView = null;
    target.rRecyclerView = null;
    target.adLayout = null;
  }
}
