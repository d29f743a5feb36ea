/*
 * Binds the views of one inflated layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and either
 * builds the binding or throws, naming the first missing ID. The root is a LinearLayout, and
 * llAddBankcard is that same root object rather than a child found by lookup. Every field is final
 * and set once in the private constructor, so instances come only from inflate or bind.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class CheckoutAhActivityRepaymentPintecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout containerAddUserName;

  @NonNull
  public final LinearLayout containerBankPhone;

  @NonNull
  public final TextView etBankName;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final TextView etBanknumber;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final TextView hintAddUserName;

  @NonNull
  public final TextView ivBankNo;

  @NonNull
  public final TextView ivBankNoType;

  @NonNull
  public final ImageView ivIconBankinfo;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final ImageView ivScanBankcard;

  @NonNull
  public final LinearLayout llAddBankcard;

  @NonNull
  public final TextView tvAddUserName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final Button tvCommit;

  @NonNull
  public final SendCodeTextView tvSendCode;

  private CheckoutAhActivityRepaymentPintecBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout containerAddUserName, @NonNull LinearLayout containerBankPhone,
      @NonNull TextView etBankName, @NonNull EditView etBankPhone, @NonNull TextView etBanknumber,
      @NonNull EditView etSendCode, @NonNull TextView hintAddUserName, @NonNull TextView ivBankNo,
      @NonNull TextView ivBankNoType, @NonNull ImageView ivIconBankinfo, @NonNull TextView ivPhone,
      @NonNull ImageView ivScanBankcard, @NonNull LinearLayout llAddBankcard,
      @NonNull TextView tvAddUserName, @NonNull TextView tvCode, @NonNull Button tvCommit,
      @NonNull SendCodeTextView tvSendCode) {
    this.root = root;
    this.containerAddUserName = containerAddUserName;
    this.containerBankPhone = containerBankPhone;
    this.etBankName = etBankName;
    this.etBankPhone = etBankPhone;
    this.etBanknumber = etBanknumber;
    this.etSendCode = etSendCode;
    this.hintAddUserName = hintAddUserName;
    this.ivBankNo = ivBankNo;
    this.ivBankNoType = ivBankNoType;
    this.ivIconBankinfo = ivIconBankinfo;
    this.ivPhone = ivPhone;
    this.ivScanBankcard = ivScanBankcard;
    this.llAddBankcard = llAddBankcard;
    this.tvAddUserName = tvAddUserName;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, the root's layout params are not resolved against any container, and the
   * root stays detached for the caller to add.
   */
  @NonNull
  public static CheckoutAhActivityRepaymentPintecBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAhActivityRepaymentPintecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns this layout's own root
    // instead of the parent, which is what bind needs. A parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.checkout_ah_activity_repayment_pintec, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as the one inflate produces. rootView
   * must be this layout's LinearLayout root.
   */
  @NonNull
  public static CheckoutAhActivityRepaymentPintecBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a failed lookup breaks out it still names
    // the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // runs only when all sixteen child lookups succeed.
    missingId: {
      id = R.id.container_add_user_name;
      // findChildViewById returns null when no view below rootView has the ID. The result is
      // assigned to the declared type, so a view of another class fails with ClassCastException.
      RelativeLayout containerAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (containerAddUserName == null) {
        break missingId;
      }

      id = R.id.container_bank_phone;
      LinearLayout containerBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerBankPhone == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      TextView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditView etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_banknumber;
      TextView etBanknumber = ViewBindings.findChildViewById(rootView, id);
      if (etBanknumber == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.hint_add_user_name;
      TextView hintAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (hintAddUserName == null) {
        break missingId;
      }

      id = R.id.iv_bank_no;
      TextView ivBankNo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankNo == null) {
        break missingId;
      }

      id = R.id.iv_bank_no_type;
      TextView ivBankNoType = ViewBindings.findChildViewById(rootView, id);
      if (ivBankNoType == null) {
        break missingId;
      }

      id = R.id.iv_icon_bankinfo;
      ImageView ivIconBankinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBankinfo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      ImageView ivScanBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      // The root doubles as this view, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llAddBankcard = (LinearLayout) rootView;

      id = R.id.tv_add_user_name;
      TextView tvAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUserName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      Button tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast again for the typed root field, so it and llAddBankcard end up as one
      // object.
      return new CheckoutAhActivityRepaymentPintecBinding((LinearLayout) rootView,
          containerAddUserName, containerBankPhone, etBankName, etBankPhone, etBanknumber,
          etSendCode, hintAddUserName, ivBankNo, ivBankNoType, ivIconBankinfo, ivPhone,
          ivScanBankcard, llAddBankcard, tvAddUserName, tvCode, tvCommit, tvSendCode);
    }
    // Lookups run in field order, so the message names the first missing ID. For example, if
    // et_bank_phone is absent, the three lookups before it succeed and the message names
    // et_bank_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
