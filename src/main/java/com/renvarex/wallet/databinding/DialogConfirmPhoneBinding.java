/*
 * Binds the dialog_confirm_phone layout, whose root is a ConstraintLayout. inflate creates the
 * tree, and bind resolves eight child views by id, plain TextViews plus an EditView and a
 * SendCodeTextView, then stores them all in final fields. The eight lookups run in a fixed order
 * and stop at the first absent id, which bind reports in a NullPointerException, so a constructed
 * binding never holds a null view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class DialogConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNoCode;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final SendCodeTextView tvSendCode;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnConfirm, @NonNull TextView btnNoCode, @NonNull EditView etSendCode,
      @NonNull TextView tvPhoneNumber, @NonNull SendCodeTextView tvSendCode,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.btnNoCode = btnNoCode;
    this.etSendCode = etSendCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSendCode = tvSendCode;
    this.tvSmsTitle = tvSmsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only lends layout parameters during inflation. The addView below attaches
    // the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break leaves the failing one behind. For
    // example, in a layout lacking tv_sms_title, the first six lookups succeed and the seventh
    // breaks with id on tv_sms_title.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_no_code;
      TextView btnNoCode = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCode == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      // The found view is returned as the requested type, so a view with this id but of another
      // class makes this assignment fail with ClassCastException rather than reach the missing-id
      // path.
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogConfirmPhoneBinding((ConstraintLayout) rootView, btnCancle, btnConfirm,
          btnNoCode, etSendCode, tvPhoneNumber, tvSendCode, tvSmsTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
