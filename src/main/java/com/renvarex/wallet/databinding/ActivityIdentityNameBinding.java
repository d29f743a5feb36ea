/*
 * Gives typed access to the views of the activity_identity_name layout, which holds EditView
 * inputs, a CheckBox, a SendCodeTextView, ConstraintLayout containers, images, texts and divider
 * views. Both inflate overloads build the tree from that layout and hand its root to bind. bind
 * resolves every child field by id in declaration order and passes them all to the private
 * constructor. Any absent id ends the lookup with a NullPointerException naming it, so a returned
 * holder has no null fields; fields are final and set once, and no other state is kept.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public final class ActivityIdentityNameBinding implements ViewBinding {
  /**
   * The same object as the rootView given to bind, cast to ConstraintLayout and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox cbReadAgree;

  @NonNull
  public final ConstraintLayout clNameCard;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final ConstraintLayout containerService;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final EditView etBanknumber;

  @NonNull
  public final EditView etIdcard;

  @NonNull
  public final EditView etName;

  @NonNull
  public final EditView etSendCode;

  /**
   * Typed as TextView although its name carries the iv prefix used by the ImageView fields, so the
   * view at iv_bank_no must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivBankNo;

  @NonNull
  public final TextView ivBankNoType;

  @NonNull
  public final ImageView ivIconBankinfo;

  /**
   * Also a TextView, like ivBankNo and ivBankNoType.
   */
  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final ImageView ivScanBankcard;

  @NonNull
  public final ImageView ivServiceQuestion;

  @NonNull
  public final ImageView ivServiceSelect;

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
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadAgree;

  /**
   * Typed as SendCodeTextView so callers reach its own methods without casting; the layout must
   * declare that class or a subclass at tv_send_code.
   */
  @NonNull
  public final SendCodeTextView tvSendCode;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Held as a plain View, so any view class at view_line1 satisfies bind and only its presence is
   * checked; the same holds for the other line views.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so instances come only from bind after every reference is non-null; many parameters
   * share a type, so arguments swapped in bind would compile and silently bind the wrong view.
   */
  private ActivityIdentityNameBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbReadAgree,
      @NonNull ConstraintLayout clNameCard, @NonNull ConstraintLayout clOtherInfo,
      @NonNull ConstraintLayout containerService, @NonNull EditView etBankPhone,
      @NonNull EditView etBanknumber, @NonNull EditView etIdcard, @NonNull EditView etName,
      @NonNull EditView etSendCode, @NonNull TextView ivBankNo, @NonNull TextView ivBankNoType,
      @NonNull ImageView ivIconBankinfo, @NonNull TextView ivPhone,
      @NonNull ImageView ivScanBankcard, @NonNull ImageView ivServiceQuestion,
      @NonNull ImageView ivServiceSelect, @NonNull LinearLayout llReadAgree,
      @NonNull TextView tvAuthTips, @NonNull TextView tvBankName, @NonNull TextView tvCode,
      @NonNull TextView tvCommit, @NonNull TextView tvIdcard, @NonNull TextView tvName,
      @NonNull TextView tvReadAgree, @NonNull SendCodeTextView tvSendCode,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTipsTitle, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewVerticalLine) {
    this.root = root;
    this.cbReadAgree = cbReadAgree;
    this.clNameCard = clNameCard;
    this.clOtherInfo = clOtherInfo;
    this.containerService = containerService;
    this.etBankPhone = etBankPhone;
    this.etBanknumber = etBanknumber;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etSendCode = etSendCode;
    this.ivBankNo = ivBankNo;
    this.ivBankNoType = ivBankNoType;
    this.ivIconBankinfo = ivIconBankinfo;
    this.ivPhone = ivPhone;
    this.ivScanBankcard = ivScanBankcard;
    this.ivServiceQuestion = ivServiceQuestion;
    this.ivServiceSelect = ivServiceSelect;
    this.llReadAgree = llReadAgree;
    this.tvAuthTips = tvAuthTips;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvCommit = tvCommit;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvReadAgree = tvReadAgree;
    this.tvSendCode = tvSendCode;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTipsTitle = tvTipsTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewVerticalLine = viewVerticalLine;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIdentityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, because the parent only supplies layout params; attaching
    // happens through addView below, so both paths reach bind with the same root. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_identity_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each block stores its id before searching, so the order of these blocks decides which view
    // is named when several are absent: checking stops at the first miss.
    missingId: {
      id = R.id.cb_read_agree;
      // findChildViewById searches the descendants of rootView and returns null when none matches;
      // its generic result is cast to the declared type, so a view with the right id but an
      // incompatible class throws ClassCastException instead of the missing-view error.
      CheckBox cbReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgree == null) {
        break missingId;
      }

      id = R.id.cl_name_card;
      // The container views are looked up like any other child; their own children are still found
      // from rootView, not from these containers.
      ConstraintLayout clNameCard = ViewBindings.findChildViewById(rootView, id);
      if (clNameCard == null) {
        break missingId;
      }

      id = R.id.cl_other_info;
      ConstraintLayout clOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOtherInfo == null) {
        break missingId;
      }

      id = R.id.container_service;
      ConstraintLayout containerService = ViewBindings.findChildViewById(rootView, id);
      if (containerService == null) {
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

      id = R.id.et_idcard;
      EditView etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.iv_bank_no;
      // Declared TextView to match the field; an ImageView at iv_bank_no would fail the implied
      // cast.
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

      id = R.id.iv_service_question;
      ImageView ivServiceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceQuestion == null) {
        break missingId;
      }

      id = R.id.iv_service_select;
      ImageView ivServiceSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceSelect == null) {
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

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_agree;
      TextView tvReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      // Requires the custom class; a plain TextView at tv_send_code would throw ClassCastException
      // here.
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // View accepts any class, so this lookup can fail only when view_line1 is absent.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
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

      // Reached only when every lookup succeeds; the cast assumes the layout's root element is a
      // ConstraintLayout, and any other root throws ClassCastException at this point.
      return new ActivityIdentityNameBinding((ConstraintLayout) rootView, cbReadAgree, clNameCard,
          clOtherInfo, containerService, etBankPhone, etBanknumber, etIdcard, etName, etSendCode,
          ivBankNo, ivBankNoType, ivIconBankinfo, ivPhone, ivScanBankcard, ivServiceQuestion,
          ivServiceSelect, llReadAgree, tvAuthTips, tvBankName, tvCode, tvCommit, tvIdcard, tvName,
          tvReadAgree, tvSendCode, tvServiceTitle, tvTipsTitle, viewLine1, viewLine2, viewLine3,
          viewLine4, viewVerticalLine);
    }
    // getResourceName converts the numeric id into a package:type/entry string, so a missing code
    // field yields a message ending in id/et_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
