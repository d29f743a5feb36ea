/*
 * Gives typed access to the views of the holder_layout_shopping_item_18_new layout. The inflate
 * overloads create the tree and delegate to bind, which can also be called on a tree inflated
 * elsewhere. bind finds six required children by id in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. The root ConstraintLayout is exposed both
 * through getRoot and as clContainer, so both refer to the same view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class HolderLayoutShoppingItem18NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvMemberPriceTitle;

  @NonNull
  public final TextView tvMemberPriceValue;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceSpikeTitle;

  @NonNull
  public final TextView tvPriceSpikeValue;

  private HolderLayoutShoppingItem18NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvMemberPriceTitle, @NonNull TextView tvMemberPriceValue,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPriceSpikeTitle,
      @NonNull TextView tvPriceSpikeValue) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
    this.tvMemberPriceTitle = tvMemberPriceTitle;
    this.tvMemberPriceValue = tvMemberPriceValue;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceSpikeTitle = tvPriceSpikeTitle;
    this.tvPriceSpikeValue = tvPriceSpikeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLayoutShoppingItem18NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLayoutShoppingItem18NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the view is attached by the explicit addView below.
    // A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_layout_shopping_item_18_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLayoutShoppingItem18NewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in field order. If both the picture and a price text are absent, only
      // iv_goods_pic is reported, because the block breaks at the first null.
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_member_price_title;
      TextView tvMemberPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_price_value;
      TextView tvMemberPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_spike_title;
      TextView tvPriceSpikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_spike_value;
      TextView tvPriceSpikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpikeValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field be
      // declared NonNull.
      return new HolderLayoutShoppingItem18NewBinding((ConstraintLayout) rootView, clContainer,
          ivGoodsPic, tvMemberPriceTitle, tvMemberPriceValue, tvOriginalPrice, tvPriceSpikeTitle,
          tvPriceSpikeValue);
    }
    // After any break, id is the one assigned just before the failing lookup, and getResourceName
    // converts it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
