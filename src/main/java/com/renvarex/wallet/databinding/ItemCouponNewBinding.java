/*
 * Binds a coupon card whose root is a ConstraintLayout, exposing thirteen child views: nine
 * TextViews, two ImageViews, a nested ConstraintLayout and a Guideline. inflate creates the card
 * from R.layout.item_coupon_new and hands the root to bind, which may also be called on an
 * existing card view. bind checks the children one by one in the same order as the fields and
 * stops at the first missing id, so the constructor is reached only when all thirteen are present.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemCouponNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoUse;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgUseRule;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvCouponCanUse;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvDenominationUnit;

  @NonNull
  public final TextView tvDenominationValue;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvUseRule;

  /**
   * Takes the root plus the thirteen children in field order; only bind calls it, so every field
   * is set exactly once from looked-up views.
   */
  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoUse,
      @NonNull ConstraintLayout clTop, @NonNull Guideline guideline, @NonNull ImageView imgUseRule,
      @NonNull ImageView ivState, @NonNull TextView tvCouponCanUse, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTips,
      @NonNull TextView tvDenominationUnit, @NonNull TextView tvDenominationValue,
      @NonNull TextView tvRules, @NonNull TextView tvUseRule) {
    this.rootView = rootView;
    this.btnGoUse = btnGoUse;
    this.clTop = clTop;
    this.guideline = guideline;
    this.imgUseRule = imgUseRule;
    this.ivState = ivState;
    this.tvCouponCanUse = tvCouponCanUse;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTips = tvCouponTips;
    this.tvDenominationUnit = tvDenominationUnit;
    this.tvDenominationValue = tvDenominationValue;
    this.tvRules = tvRules;
    this.tvUseRule = tvUseRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets LayoutInflater size the card for that container's
    // layout params yet return the card root, not the parent; the explicit addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message below.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id on
    // the view that was missing; for example, a card lacking only iv_state breaks on the fifth
    // lookup with id set to R.id.iv_state.
    missingId: {
      id = R.id.btn_go_use;
      TextView btnGoUse = ViewBindings.findChildViewById(rootView, id);
      if (btnGoUse == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The Guideline is still required: if its id is absent the card fails to bind just as it
      // would for a visible view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_use_rule;
      ImageView imgUseRule = ViewBindings.findChildViewById(rootView, id);
      if (imgUseRule == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_coupon_can_use;
      TextView tvCouponCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCanUse == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_denomination_unit;
      TextView tvDenominationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominationUnit == null) {
        break missingId;
      }

      id = R.id.tv_denomination_value;
      TextView tvDenominationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominationValue == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the card's root is not a ConstraintLayout.
      return new ItemCouponNewBinding((ConstraintLayout) rootView, btnGoUse, clTop, guideline,
          imgUseRule, ivState, tvCouponCanUse, tvCouponName, tvCouponTime, tvCouponTips,
          tvDenominationUnit, tvDenominationValue, tvRules, tvUseRule);
    }
    // getResourceName turns the id into a package:type/entry name, so the message names the
    // missing view, for example ending in id/tv_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
