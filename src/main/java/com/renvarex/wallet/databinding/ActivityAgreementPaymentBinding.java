/*
 * Maps the views of the activity_agreement_payment layout to typed public fields, so callers need
 * no findViewById calls of their own. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order, and either
 * returns a filled instance or throws on the first id it cannot find. bind can also be called on a
 * tree inflated elsewhere; each field then points into that tree, and getRoot returns its top
 * ConstraintLayout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

/**
 * The constructor is private, so instances come only from bind, and every field below is non-null
 * once an instance exists.
 */
public final class ActivityAgreementPaymentBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, exposed through getRoot. bind casts the view it receives
   * to ConstraintLayout, so the layout's outer element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReadAgree;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final EditView etBanknumber;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final TextView ivBankNo;

  @NonNull
  public final TextView ivBankNoType;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final LinearLayout llReadAgree;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReadAgree;

  @NonNull
  public final SendCodeTextView tvSendCode;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewVerticalLine;

  /**
   * This only stores references; all lookups and null checks happen in bind before it runs.
   */
  private ActivityAgreementPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbReadAgree, @NonNull ConstraintLayout clOtherInfo,
      @NonNull EditView etBankPhone, @NonNull EditView etBanknumber, @NonNull EditView etSendCode,
      @NonNull TextView ivBankNo, @NonNull TextView ivBankNoType, @NonNull TextView ivPhone,
      @NonNull LinearLayout llReadAgree, @NonNull TextView tvAuthTips, @NonNull TextView tvBankName,
      @NonNull TextView tvCode, @NonNull TextView tvCommit, @NonNull TextView tvReadAgree,
      @NonNull SendCodeTextView tvSendCode, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.cbReadAgree = cbReadAgree;
    this.clOtherInfo = clOtherInfo;
    this.etBankPhone = etBankPhone;
    this.etBanknumber = etBanknumber;
    this.etSendCode = etSendCode;
    this.ivBankNo = ivBankNo;
    this.ivBankNoType = ivBankNoType;
    this.ivPhone = ivPhone;
    this.llReadAgree = llReadAgree;
    this.tvAuthTips = tvAuthTips;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvReadAgree = tvReadAgree;
    this.tvSendCode = tvSendCode;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout, so callers get the concrete layout
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; attachToParent is
   * false, so the null parent is never used for addView.
   */
  @NonNull
  public static ActivityAgreementPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater can still use parent to build the root's layout
    // params, while the explicit addView below does the attaching. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_agreement_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementPaymentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Each lookup sets id before it searches and breaks out on null, so the throw after the block
    // reports the first missing view in this order. For example, if cb_read_agree and
    // cl_other_info are found but et_bank_phone is not, id is R.id.et_bank_phone when the block
    // exits and the last two checks are never run.
    missingId: {
      id = R.id.cb_read_agree;
      // The requested type is inferred from the variable. A view that exists under this id but has
      // another class therefore fails with ClassCastException at this assignment, not at the null
      // check.
      CheckBox cbReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgree == null) {
        break missingId;
      }

      id = R.id.cl_other_info;
      ConstraintLayout clOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOtherInfo == null) {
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

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_read_agree;
      LinearLayout llReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (llReadAgree == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView tvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTips == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_read_agree;
      TextView tvReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityAgreementPaymentBinding((ConstraintLayout) rootView, cbReadAgree,
          clOtherInfo, etBankPhone, etBanknumber, etSendCode, ivBankNo, ivBankNoType, ivPhone,
          llReadAgree, tvAuthTips, tvBankName, tvCode, tvCommit, tvReadAgree, tvSendCode, viewLine2,
          viewLine3, viewLine4, viewVerticalLine);
    }
    // id is always an R.id value here, so its resource name can be looked up. Example:
    // "com.renvarex.wallet:id/tv_send_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
