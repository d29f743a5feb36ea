/*
 * Binds main_market_dialog, whose root is a LinearLayout holding fourteen required child views:
 * image views, text views, a ConstraintLayout and a RelativeLayout. inflate optionally attaches
 * the detached root to a parent and then calls bind, which looks up each id in order and stops at
 * the first missing one. On success the private constructor stores the root and all fourteen
 * views, so each public field is non-null. On failure a NullPointerException carries the missing
 * id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainMarketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView. The assignment from findChildViewById casts, so the view at btn_go_renew
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGoRenew;

  /**
   * This nested container is typed ConstraintLayout while the root is a LinearLayout. The two
   * types are independent, and each is checked by its own cast.
   */
  @NonNull
  public final ConstraintLayout clVipRenew;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogContent;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvBlindBox;

  @NonNull
  public final TextView tvFruitsTaste;

  @NonNull
  public final TextView tvLuckyTurntable;

  @NonNull
  public final TextView tvOpenCard;

  @NonNull
  public final TextView tvRenewPay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private MainMarketDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnGoRenew, @NonNull ConstraintLayout clVipRenew,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogContent,
      @NonNull ImageView ivDivider, @NonNull RelativeLayout rlImage, @NonNull TextView tvBlindBox,
      @NonNull TextView tvFruitsTaste, @NonNull TextView tvLuckyTurntable,
      @NonNull TextView tvOpenCard, @NonNull TextView tvRenewPay, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoRenew = btnGoRenew;
    this.clVipRenew = clVipRenew;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogContent = ivDialogContent;
    this.ivDivider = ivDivider;
    this.rlImage = rlImage;
    this.tvBlindBox = tvBlindBox;
    this.tvFruitsTaste = tvFruitsTaste;
    this.tvLuckyTurntable = tvLuckyTurntable;
    this.tvOpenCard = tvOpenCard;
    this.tvRenewPay = tvRenewPay;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static MainMarketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMarketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the root itself and the parent only
    // supplies layout params. The explicit addView below runs only when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_market_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMarketDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order matches field order, so the first missing id in this sequence is the one
      // reported. For example, a layout lacking both iv_divider and tv_tips reports only
      // iv_divider.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_renew;
      TextView btnGoRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRenew == null) {
        break missingId;
      }

      id = R.id.cl_vip_renew;
      // findChildViewById returns the declared type through a cast at this assignment. A view of
      // another class under this id therefore raises a ClassCastException here, not the
      // missing-view error.
      ConstraintLayout clVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (clVipRenew == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_content;
      ImageView ivDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_blind_box;
      TextView tvBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindBox == null) {
        break missingId;
      }

      id = R.id.tv_fruits_taste;
      TextView tvFruitsTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvFruitsTaste == null) {
        break missingId;
      }

      id = R.id.tv_lucky_turntable;
      TextView tvLuckyTurntable = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTurntable == null) {
        break missingId;
      }

      id = R.id.tv_open_card;
      TextView tvOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCard == null) {
        break missingId;
      }

      id = R.id.tv_renew_pay;
      TextView tvRenewPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast requires main_market_dialog's top element to be a
      // LinearLayout.
      return new MainMarketDialogBinding((LinearLayout) rootView, btnClose, btnGoRenew, clVipRenew,
          ivDialogClose, ivDialogContent, ivDivider, rlImage, tvBlindBox, tvFruitsTaste,
          tvLuckyTurntable, tvOpenCard, tvRenewPay, tvTips, tvTitle);
    }
    // id still holds the failed lookup's value, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
