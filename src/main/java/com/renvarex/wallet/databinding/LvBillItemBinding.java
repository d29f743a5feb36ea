/*
 * Binds the lv_bill_item layout: an ImageView, a nested LinearLayout and three TextViews under a
 * LinearLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves the five children by id and constructs the holder only if none is missing.
 * Because the constructor is private and called only from bind, each field is non-null and fixed
 * once set.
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

public final class LvBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOverdue;

  @NonNull
  public final LinearLayout llTyppe;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  private LvBillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOverdue,
      @NonNull LinearLayout llTyppe, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivOverdue = ivOverdue;
    this.llTyppe = llTyppe;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; with attachToParent true it must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lv_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvBillItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters for the report: if both ll_typpe and tv_type are absent, only R.id.ll_typpe
    // reaches the exception because it is checked first.
    missingId: {
      id = R.id.iv_overdue;
      ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivOverdue == null) {
        break missingId;
      }

      id = R.id.ll_typpe;
      LinearLayout llTyppe = ViewBindings.findChildViewById(rootView, id);
      if (llTyppe == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LvBillItemBinding((LinearLayout) rootView, ivOverdue, llTyppe, tvDate, tvMoney,
          tvType);
    }
    // Resolves the id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
