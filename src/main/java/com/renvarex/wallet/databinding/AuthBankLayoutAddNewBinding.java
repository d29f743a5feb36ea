/*
 * Collects the nineteen views of the bank-card entry form in auth_bank_layout_add_new, so screen
 * code can read input and update text through plain fields. The views include EditView fields, a
 * SendCodeTextView, a RecyclerView and several labels. inflate creates the layout and hands its
 * root to bind, which resolves each child id in a fixed order. bind aborts with a
 * NullPointerException naming the first missing id, or otherwise builds the binding through the
 * private constructor. The root LinearLayout is stored twice, as rootView and as llAddBankcard.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class AuthBankLayoutAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerAddUserName;

  @NonNull
  public final EditView etBankName;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final EditView etBanknumber;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final TextView hintAddUserName;

  /**
   * This field is typed as TextView, as are ivBankNoType and ivPhone. The view under this id must
   * be a TextView, or bind fails with ClassCastException.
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
  public final ImageView ivSelectBankcard;

  /**
   * This is the same LinearLayout as rootView, because bind gets it by casting the root rather
   * than by id.
   */
  @NonNull
  public final LinearLayout llAddBankcard;

  @NonNull
  public final LinearLayout llJybTitle;

  /**
   * bind only finds this RecyclerView; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvExtraService;

  @NonNull
  public final TextView tvAddUserName;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOtherWarming;

  @NonNull
  public final SendCodeTextView tvSendCode;

  /**
   * Parameter order matches both the field order and the argument order in bind. Swapping two
   * parameters of the same type, such as two of the four EditView fields, would still compile but
   * wire the wrong views.
   */
  private AuthBankLayoutAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerAddUserName, @NonNull EditView etBankName,
      @NonNull EditView etBankPhone, @NonNull EditView etBanknumber,
      @NonNull EditView etSendCode, @NonNull TextView hintAddUserName,
      @NonNull TextView ivBankNo, @NonNull TextView ivBankNoType,
      @NonNull ImageView ivIconBankinfo, @NonNull TextView ivPhone,
      @NonNull ImageView ivSelectBankcard, @NonNull LinearLayout llAddBankcard,
      @NonNull LinearLayout llJybTitle, @NonNull RecyclerView rvExtraService,
      @NonNull TextView tvAddUserName, @NonNull TextView tvCardTips, @NonNull TextView tvCode,
      @NonNull TextView tvOtherWarming, @NonNull SendCodeTextView tvSendCode) {
    this.rootView = rootView;
    this.containerAddUserName = containerAddUserName;
    this.etBankName = etBankName;
    this.etBankPhone = etBankPhone;
    this.etBanknumber = etBanknumber;
    this.etSendCode = etSendCode;
    this.hintAddUserName = hintAddUserName;
    this.ivBankNo = ivBankNo;
    this.ivBankNoType = ivBankNoType;
    this.ivIconBankinfo = ivIconBankinfo;
    this.ivPhone = ivPhone;
    this.ivSelectBankcard = ivSelectBankcard;
    this.llAddBankcard = llAddBankcard;
    this.llJybTitle = llJybTitle;
    this.rvExtraService = rvExtraService;
    this.tvAddUserName = tvAddUserName;
    this.tvCardTips = tvCardTips;
    this.tvCode = tvCode;
    this.tvOtherWarming = tvOtherWarming;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthBankLayoutAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the form root is returned unplaced, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthBankLayoutAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the form's LinearLayout; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.auth_bank_layout_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthBankLayoutAddNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in 'id' and report it below.
    int id;
    missingId: {
      // Checks begin with container_add_user_name; when several ids are missing, only the first in
      // this order is reported.
      id = R.id.container_add_user_name;
      RelativeLayout containerAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (containerAddUserName == null) {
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

      id = R.id.iv_select_bankcard;
      ImageView ivSelectBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBankcard == null) {
        break missingId;
      }

      // The root is cast rather than found by id because the ViewBindings child search does not
      // examine the root view itself. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout llAddBankcard = (LinearLayout) rootView;

      id = R.id.ll_jyb_title;
      LinearLayout llJybTitle = ViewBindings.findChildViewById(rootView, id);
      if (llJybTitle == null) {
        break missingId;
      }

      id = R.id.rv_extra_service;
      RecyclerView rvExtraService = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraService == null) {
        break missingId;
      }

      id = R.id.tv_add_user_name;
      TextView tvAddUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUserName == null) {
        break missingId;
      }

      id = R.id.tv_card_tips;
      TextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_other_warming;
      TextView tvOtherWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWarming == null) {
        break missingId;
      }

      // This is the last lookup. A SendCodeTextView is required, and any other view type under
      // tv_send_code fails the generic cast on assignment.
      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // At this point eighteen views were found by lookup, and the root supplied the nineteenth.
      return new AuthBankLayoutAddNewBinding((LinearLayout) rootView, containerAddUserName,
          etBankName, etBankPhone, etBanknumber, etSendCode, hintAddUserName, ivBankNo,
          ivBankNoType, ivIconBankinfo, ivPhone, ivSelectBankcard, llAddBankcard, llJybTitle,
          rvExtraService, tvAddUserName, tvCardTips, tvCode, tvOtherWarming, tvSendCode);
    }
    // id holds the last value assigned before the failed lookup, so the message names exactly the
    // missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
