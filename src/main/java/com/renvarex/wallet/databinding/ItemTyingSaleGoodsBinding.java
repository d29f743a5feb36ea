/*
 * Binds the tying-sale goods row from R.layout.item_tying_sale_goods. Its LinearLayout root holds
 * two FlowLayout containers from the app's widget package, an image view and three text views.
 * containerShoppingInfo is the root itself rather than a looked-up child, so it and getRoot()
 * return the same object. bind checks six ids in a fixed order and throws a NullPointerException
 * on the first missing one.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

/**
 * The private constructor means instances come only from bind, with every field non-null.
 */
public final class ItemTyingSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout confirmOrderSkuinfoSpecs;

  @NonNull
  public final LinearLayout containerShoppingInfo;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemTyingSaleGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout confirmOrderSkuinfoSpecs, @NonNull LinearLayout containerShoppingInfo,
      @NonNull FlowLayout itemTagLayout, @NonNull ImageView ivGoods, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.confirmOrderSkuinfoSpecs = confirmOrderSkuinfoSpecs;
    this.containerShoppingInfo = containerShoppingInfo;
    this.itemTagLayout = itemTagLayout;
    this.ivGoods = ivGoods;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTyingSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemTyingSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tying_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry the six ids, starting with
   * confirm_order_skuinfo_specs.
   */
  @NonNull
  public static ItemTyingSaleGoodsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_order_skuinfo_specs;
      FlowLayout confirmOrderSkuinfoSpecs = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoSpecs == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById never matches the root. Because this
      // cast sits after the first lookup, a ViewGroup root of another type fails here with
      // ClassCastException, but only once confirm_order_skuinfo_specs has been found.
      LinearLayout containerShoppingInfo = (LinearLayout) rootView;

      // id is reassigned only here, so a missing item_tag_layout is reported under its own id
      // rather than the earlier one.
      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All six lookups succeeded; the root reaches the constructor twice, as rootView and as
      // containerShoppingInfo.
      return new ItemTyingSaleGoodsBinding((LinearLayout) rootView, confirmOrderSkuinfoSpecs,
          containerShoppingInfo, itemTagLayout, ivGoods, tvCount, tvGoodsName, tvPrice);
    }
    // id is the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
