/*
 * Binds a bank-list checkout row whose root is a ConstraintLayout, holding its icon, select image,
 * title text and top line view as final fields. inflate builds the row from
 * R.layout.item_checkout_banklist and passes it to bind, and bind can also take a row view that
 * already exists. bind looks up the four children in a fixed order and throws on the first one
 * missing, so a constructed binding never holds a null child.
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

public final class ItemCheckoutBanklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankpayItemIcon;

  @NonNull
  public final ImageView ivBankpayItemSelect;

  @NonNull
  public final TextView tvBankpayItemTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Private so that bind, after finding every child, is the only way to get an instance.
   */
  private ItemCheckoutBanklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankpayItemIcon, @NonNull ImageView ivBankpayItemSelect,
      @NonNull TextView tvBankpayItemTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivBankpayItemIcon = ivBankpayItemIcon;
    this.ivBankpayItemSelect = ivBankpayItemSelect;
    this.tvBankpayItemTitle = tvBankpayItemTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutBanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutBanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so LayoutInflater can give the row layout params of the parent's
    // type; attach stays false so the call returns the row root itself, and attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.item_checkout_banklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutBanklistBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_bankpay_item_icon;
      ImageView ivBankpayItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankpayItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_bankpay_item_select;
      ImageView ivBankpayItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBankpayItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_bankpay_item_title;
      TextView tvBankpayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankpayItemTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast comes after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCheckoutBanklistBinding((ConstraintLayout) rootView, ivBankpayItemIcon,
          ivBankpayItemSelect, tvBankpayItemTitle, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
