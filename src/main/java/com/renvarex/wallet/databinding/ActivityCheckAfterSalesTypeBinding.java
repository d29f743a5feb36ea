/*
 * Binds activity_check_after_sales_type, a ConstraintLayout root holding two nested
 * ConstraintLayouts, two ImageViews and four TextViews. inflate creates the view tree, attaches it
 * only when asked, and hands the root to bind. bind finds all eight children by id in declaration
 * order and throws on the first absent one. Only bind calls the private constructor, so each field
 * of a returned binding refers to a view that was found.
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

public final class ActivityCheckAfterSalesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This nested ConstraintLayout is found below the root by id, so it is a different object from
   * the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clReturnAndRefund;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivReturnAndRefund;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvReturnAndRefund;

  @NonNull
  public final TextView tvTypeTitle;

  private ActivityCheckAfterSalesTypeBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clReturnAndRefund,
      @NonNull ImageView ivGoods, @NonNull ImageView ivReturnAndRefund,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpecs,
      @NonNull TextView tvReturnAndRefund, @NonNull TextView tvTypeTitle) {
    this.root = root;
    this.clGoodsInfo = clGoodsInfo;
    this.clReturnAndRefund = clReturnAndRefund;
    this.ivGoods = ivGoods;
    this.ivReturnAndRefund = ivReturnAndRefund;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvReturnAndRefund = tvReturnAndRefund;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the layout root is returned; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_after_sales_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAfterSalesTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Eight lookups run in order, and a failure at any step skips the rest. A layout missing both
    // iv_goods and tv_type_title therefore reports only iv_goods.
    missingId: {
      // id is reassigned before every lookup, which is what lets the code after the block know
      // which view failed.
      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_return_and_refund;
      ConstraintLayout clReturnAndRefund = ViewBindings.findChildViewById(rootView, id);
      if (clReturnAndRefund == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_return_and_refund;
      ImageView ivReturnAndRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnAndRefund == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tv_return_and_refund;
      TextView tvReturnAndRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAndRefund == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException after all
      // eight children have been found.
      return new ActivityCheckAfterSalesTypeBinding((ConstraintLayout) rootView, clGoodsInfo,
          clReturnAndRefund, ivGoods, ivReturnAndRefund, tvGoodsName, tvGoodsSpecs,
          tvReturnAndRefund, tvTypeTitle);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name for the
    // message. If ivGoods was the first missing view, the name ends in id/iv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
