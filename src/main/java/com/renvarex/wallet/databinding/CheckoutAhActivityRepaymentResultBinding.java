/*
 * Binds a result layout's views to typed fields. inflate builds the tree from its layout resource
 * and passes the root to bind. bind finds seven required children by ID, including an AdLayout,
 * and throws if any is absent. The root must be a LinearLayout, and the view fields are set once
 * by the private constructor and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public final class CheckoutAhActivityRepaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AdLayout checkoutAdLayout;

  @NonNull
  public final RelativeLayout containerMoveIndex;

  @NonNull
  public final RelativeLayout containerMoveOrder;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvMoveIndex;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWarming;

  private CheckoutAhActivityRepaymentResultBinding(@NonNull LinearLayout root,
      @NonNull AdLayout checkoutAdLayout, @NonNull RelativeLayout containerMoveIndex,
      @NonNull RelativeLayout containerMoveOrder, @NonNull ImageView ivResult,
      @NonNull TextView tvMoveIndex, @NonNull TextView tvResult, @NonNull TextView tvWarming) {
    this.root = root;
    this.checkoutAdLayout = checkoutAdLayout;
    this.containerMoveIndex = containerMoveIndex;
    this.containerMoveOrder = containerMoveOrder;
    this.ivResult = ivResult;
    this.tvMoveIndex = tvMoveIndex;
    this.tvResult = tvResult;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutAhActivityRepaymentResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAhActivityRepaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind needs.
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.checkout_ah_activity_repayment_result, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAhActivityRepaymentResultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return and falls to the error path, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.checkout_ad_layout;
      AdLayout checkoutAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAdLayout == null) {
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

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_move_index;
      TextView tvMoveIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveIndex == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has passed.
      return new CheckoutAhActivityRepaymentResultBinding((LinearLayout) rootView,
          checkoutAdLayout, containerMoveIndex, containerMoveOrder, ivResult, tvMoveIndex,
          tvResult, tvWarming);
    }
    // If tv_warming alone is missing, the first six lookups succeed and the message names
    // tv_warming, the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
