/*
 * Holds direct references to the views of the checkout_mall_activity_result layout, whose
 * outermost element is a NestedScrollView. Both inflate overloads create the layout and pass its
 * root to bind. bind fetches fourteen child views in a fixed order and then calls the private
 * constructor, which only stores them. If any lookup fails, bind throws before an instance exists,
 * so every field of a returned binding refers to a real view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public final class CheckoutMallActivityResultBinding implements ViewBinding {
  /**
   * Kept private and reachable only via getRoot. bind casts the root it is given to
   * NestedScrollView, so the layout must start with that element.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AdLayout checkoutAdLayout;

  @NonNull
  public final ConstraintLayout clRecommendGoods;

  @NonNull
  public final RelativeLayout containerMoveIndex;

  @NonNull
  public final RelativeLayout containerMoveOrder;

  @NonNull
  public final RelativeLayout containerOpenBox;

  @NonNull
  public final RelativeLayout containerRefresh;

  @NonNull
  public final LinearLayout containerSuccessPpm;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final TextView tvMoveIndex;

  @NonNull
  public final TextView tvRecommendGoodsTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWarming;

  /**
   * The only creation path is bind. It assigns each reference once to final fields and does no
   * checks of its own.
   */
  private CheckoutMallActivityResultBinding(@NonNull NestedScrollView root,
      @NonNull AdLayout checkoutAdLayout, @NonNull ConstraintLayout clRecommendGoods,
      @NonNull RelativeLayout containerMoveIndex, @NonNull RelativeLayout containerMoveOrder,
      @NonNull RelativeLayout containerOpenBox, @NonNull RelativeLayout containerRefresh,
      @NonNull LinearLayout containerSuccessPpm, @NonNull ImageView ivResult,
      @NonNull RecyclerView rvRecommendGoods, @NonNull TextView tvMoveIndex,
      @NonNull TextView tvRecommendGoodsTitle, @NonNull TextView tvRefresh,
      @NonNull TextView tvResult, @NonNull TextView tvWarming) {
    this.root = root;
    this.checkoutAdLayout = checkoutAdLayout;
    this.clRecommendGoods = clRecommendGoods;
    this.containerMoveIndex = containerMoveIndex;
    this.containerMoveOrder = containerMoveOrder;
    this.containerOpenBox = containerOpenBox;
    this.containerRefresh = containerRefresh;
    this.containerSuccessPpm = containerSuccessPpm;
    this.ivResult = ivResult;
    this.rvRecommendGoods = rvRecommendGoods;
    this.tvMoveIndex = tvMoveIndex;
    this.tvRecommendGoodsTitle = tvRecommendGoodsTitle;
    this.tvRefresh = tvRefresh;
    this.tvResult = tvResult;
    this.tvWarming = tvWarming;
  }

  /**
   * Hands back the NestedScrollView that bind was given, always the same instance, so the caller
   * can show or attach the full layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_* attributes get no
   * matching layout params from the inflater.
   */
  @NonNull
  public static CheckoutMallActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build fitting layout params. attachToRoot stays false so
   * that the inflated root, not the parent, is returned. When attachToParent is true, the root is
   * added afterwards, and a null parent then fails with NullPointerException.
   */
  @NonNull
  public static CheckoutMallActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_mall_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView's children, in declaration order. The root itself
   * is not searched, so an ID on the root element would not match.
   */
  @NonNull
  public static CheckoutMallActivityResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it holding the ID that failed.
    int id;
    // A failed null check exits this labeled block and falls through to the throw below. Example:
    // if only tv_refresh is absent, the first eleven lookups succeed, id is left as
    // R.id.tv_refresh, and tv_result and tv_warming are never looked up.
    missingId: {
      id = R.id.checkout_ad_layout;
      // The view's class comes from the local's type. A view with this ID but another class throws
      // ClassCastException here rather than yielding null.
      AdLayout checkoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdLayout == null) {
        break missingId;
      }

      id = R.id.cl_recommend_goods;
      ConstraintLayout clRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendGoods == null) {
        break missingId;
      }

      id = R.id.container_move_index;
      RelativeLayout containerMoveIndex = ViewBindings.findChildViewById(rootView, id);
      if (containerMoveIndex == null) {
        break missingId;
      }

      id = R.id.container_move_order;
      RelativeLayout containerMoveOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerMoveOrder == null) {
        break missingId;
      }

      id = R.id.container_open_box;
      RelativeLayout containerOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenBox == null) {
        break missingId;
      }

      id = R.id.container_refresh;
      RelativeLayout containerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (containerRefresh == null) {
        break missingId;
      }

      id = R.id.container_success_ppm;
      LinearLayout containerSuccessPpm = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccessPpm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rv_recommend_goods;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tv_move_index;
      TextView tvMoveIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveIndex == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_title;
      TextView tvRecommendGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // The root cast runs only once every child is found. A wrongly typed root therefore throws
      // ClassCastException, not the missing-view message.
      return new CheckoutMallActivityResultBinding((NestedScrollView) rootView,
          checkoutAdLayout, clRecommendGoods, containerMoveIndex, containerMoveOrder,
          containerOpenBox, containerRefresh, containerSuccessPpm, ivResult, rvRecommendGoods,
          tvMoveIndex, tvRecommendGoodsTitle, tvRefresh, tvResult, tvWarming);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
