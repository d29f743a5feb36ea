/*
 * Holds typed references for the add-new-bank layout: a RelativeLayout root and fifteen children.
 * These include four EditView inputs and a SendCodeTextView from the app's widget package. Either
 * inflate overload builds the tree and passes it to bind, which looks up each id in a fixed order.
 * bind throws a NullPointerException naming the first id not found, and otherwise calls the
 * private constructor with every view. All fields are final, so after bind returns they keep
 * pointing at the same views.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityAddNewBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxDesc;

  @NonNull
  public final EditView etBankName;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final EditView etBanknumber;

  @NonNull
  public final EditView etSendCode;

  /**
   * Declared as TextView, as are ivBankNoType and ivPhone. bind uses this same type, so a view of
   * an unrelated class under iv_bank_no throws ClassCastException.
   */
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
  public final TextView tvCode;

  /**
   * A Button, which is a TextView subclass; the view under tv_commit must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button tvCommit;

  /**
   * bind requires the view under tv_send_code to be a SendCodeTextView or a subclass.
   */
  @NonNull
  public final SendCodeTextView tvSendCode;

  /**
   * Arguments must arrive in exactly this order. Several share a type (four EditView, five
   * TextView), so a swapped pair would still compile but would bind fields to the wrong views.
   */
  private ActivityAddNewBankBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView checkboxDesc, @NonNull EditView etBankName, @NonNull EditView etBankPhone,
      @NonNull EditView etBanknumber, @NonNull EditView etSendCode, @NonNull TextView ivBankNo,
      @NonNull TextView ivBankNoType, @NonNull ImageView ivIconBankinfo, @NonNull TextView ivPhone,
      @NonNull ImageView ivScanBankcard, @NonNull LinearLayout llAddBankcard,
      @NonNull TextView tvCode, @NonNull Button tvCommit, @NonNull SendCodeTextView tvSendCode) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxDesc = checkboxDesc;
    this.etBankName = etBankName;
    this.etBankPhone = etBankPhone;
    this.etBanknumber = etBanknumber;
    this.etSendCode = etSendCode;
    this.ivBankNo = ivBankNo;
    this.ivBankNoType = ivBankNoType;
    this.ivIconBankinfo = ivIconBankinfo;
    this.ivPhone = ivPhone;
    this.ivScanBankcard = ivScanBankcard;
    this.llAddBankcard = llAddBankcard;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root element's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewBankBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Example: if checkbox through iv_bank_no_type are found but iv_icon_bankinfo is absent, the
    // block exits with id equal to R.id.iv_icon_bankinfo. The six lookups after it never run.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_desc;
      TextView checkboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesc == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditView etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_banknumber;
      EditView etBanknumber = ViewBindings.findChildViewById(rootView, id);
      if (etBanknumber == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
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

      id = R.id.ll_add_bankcard;
      LinearLayout llAddBankcard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankcard == null) {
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

      // Reached only after all fifteen lookups succeed. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityAddNewBankBinding((RelativeLayout) rootView, checkbox, checkboxDesc,
          etBankName, etBankPhone, etBanknumber, etSendCode, ivBankNo, ivBankNoType, ivIconBankinfo,
          ivPhone, ivScanBankcard, llAddBankcard, tvCode, tvCommit, tvSendCode);
    }
    // Converting the integer id to its resource name makes the error message readable, naming the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
