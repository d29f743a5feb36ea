/*
 * Binds the views of the auth_bank_layout_select_card layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads lead into bind. bind resolves each
 * required child by id in a fixed order and either builds the holder or throws an exception naming
 * the first id it could not find. The root LinearLayout is stored twice, as root and as llSelect,
 * so both fields refer to the same view object.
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

public final class AuthBankLayoutSelectCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout containerAddNewbank;

  @NonNull
  public final ImageView ivBankItem;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlSelectBank;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvBankName;

  private AuthBankLayoutSelectCardBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout containerAddNewbank, @NonNull ImageView ivBankItem,
      @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlSelectBank,
      @NonNull TextView tvBankCardNo, @NonNull TextView tvBankName) {
    this.root = root;
    this.containerAddNewbank = containerAddNewbank;
    this.ivBankItem = ivBankItem;
    this.llSelect = llSelect;
    this.rlSelectBank = rlSelectBank;
    this.tvBankCardNo = tvBankCardNo;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthBankLayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthBankLayoutSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout params.
    // Attaching happens by hand just after, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auth_bank_layout_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthBankLayoutSelectCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_add_newbank;
      LinearLayout containerAddNewbank = ViewBindings.findChildViewById(rootView, id);
      if (containerAddNewbank == null) {
        break missingId;
      }

      id = R.id.iv_bank_item;
      ImageView ivBankItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBankItem == null) {
        break missingId;
      }

      // llSelect is the root itself, not a child. This cast runs before the rl_select_bank lookup,
      // so a root that is not a LinearLayout fails with ClassCastException before any later
      // missing children are reported.
      LinearLayout llSelect = (LinearLayout) rootView;

      id = R.id.rl_select_bank;
      RelativeLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_no;
      TextView tvBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new AuthBankLayoutSelectCardBinding((LinearLayout) rootView, containerAddNewbank,
          ivBankItem, llSelect, rlSelectBank, tvBankCardNo, tvBankName);
    }
    // Reached only by a break, when id still holds the lookup that failed. For example, a missing
    // tv_bank_name yields a message ending in id/tv_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
