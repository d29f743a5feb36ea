/*
 * Binds the dialog_open_vip_style2 layout to typed view fields so callers need no findViewById
 * calls. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * twelve child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding that is returned has every field set.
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

public final class DialogOpenVipStyle2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its type is ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoOpen;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgExclusiveLoanScheme;

  @NonNull
  public final ImageView imgLoanBack;

  @NonNull
  public final ImageView imgRefuseToPay;

  @NonNull
  public final TextView tvExclusiveLoanScheme;

  @NonNull
  public final TextView tvExclusiveLoanSchemeTips;

  @NonNull
  public final TextView tvLoanBack;

  @NonNull
  public final TextView tvLoanBackTips;

  @NonNull
  public final TextView tvRefuseToPay;

  @NonNull
  public final TextView tvRefuseToPayTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DialogOpenVipStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoOpen, @NonNull ImageView imgClose,
      @NonNull ImageView imgExclusiveLoanScheme, @NonNull ImageView imgLoanBack,
      @NonNull ImageView imgRefuseToPay, @NonNull TextView tvExclusiveLoanScheme,
      @NonNull TextView tvExclusiveLoanSchemeTips, @NonNull TextView tvLoanBack,
      @NonNull TextView tvLoanBackTips, @NonNull TextView tvRefuseToPay,
      @NonNull TextView tvRefuseToPayTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoOpen = btnGoOpen;
    this.imgClose = imgClose;
    this.imgExclusiveLoanScheme = imgExclusiveLoanScheme;
    this.imgLoanBack = imgLoanBack;
    this.imgRefuseToPay = imgRefuseToPay;
    this.tvExclusiveLoanScheme = tvExclusiveLoanScheme;
    this.tvExclusiveLoanSchemeTips = tvExclusiveLoanSchemeTips;
    this.tvLoanBack = tvLoanBack;
    this.tvLoanBackTips = tvLoanBackTips;
    this.tvRefuseToPay = tvRefuseToPay;
    this.tvRefuseToPayTips = tvRefuseToPayTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind, so adding it to a dialog or window shows every
   * bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogOpenVipStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly for addView.
   */
  @NonNull
  public static DialogOpenVipStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is always false here and done below
    // with addView. With attachment on, LayoutInflater would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_open_vip_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a ConstraintLayout holding all the
   * ids below; each assignment casts to the declared field type, so a view of another class throws
   * ClassCastException.
   */
  @NonNull
  public static DialogOpenVipStyle2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id holding the failed lookup. For example, if
    // btn_go_open is found but img_close is not, id is R.id.img_close and the message names
    // img_close.
    missingId: {
      id = R.id.btn_go_open;
      TextView btnGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOpen == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_exclusive_loan_scheme;
      ImageView imgExclusiveLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (imgExclusiveLoanScheme == null) {
        break missingId;
      }

      id = R.id.img_loan_back;
      ImageView imgLoanBack = ViewBindings.findChildViewById(rootView, id);
      if (imgLoanBack == null) {
        break missingId;
      }

      id = R.id.img_refuse_to_pay;
      ImageView imgRefuseToPay = ViewBindings.findChildViewById(rootView, id);
      if (imgRefuseToPay == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_loan_scheme;
      TextView tvExclusiveLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveLoanScheme == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_loan_scheme_tips;
      TextView tvExclusiveLoanSchemeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveLoanSchemeTips == null) {
        break missingId;
      }

      id = R.id.tv_loan_back;
      TextView tvLoanBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanBack == null) {
        break missingId;
      }

      id = R.id.tv_loan_back_tips;
      TextView tvLoanBackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanBackTips == null) {
        break missingId;
      }

      id = R.id.tv_refuse_to_pay;
      TextView tvRefuseToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseToPay == null) {
        break missingId;
      }

      id = R.id.tv_refuse_to_pay_tips;
      TextView tvRefuseToPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseToPayTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogOpenVipStyle2Binding((ConstraintLayout) rootView, btnGoOpen, imgClose,
          imgExclusiveLoanScheme, imgLoanBack, imgRefuseToPay, tvExclusiveLoanScheme,
          tvExclusiveLoanSchemeTips, tvLoanBack, tvLoanBackTips, tvRefuseToPay, tvRefuseToPayTips,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points straight at
    // the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
