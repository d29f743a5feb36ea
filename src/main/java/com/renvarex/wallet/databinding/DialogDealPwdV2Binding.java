/*
 * Inflates dialog_deal_pwd_v2, or binds an inflated copy of it, and holds typed references to its
 * LinearLayout root and six children, among them a PasswordShowView and the platform KeyboardView.
 * Calls run from inflate to an optional attach to a parent, then to bind, then to the private
 * constructor; bind is the single place where views are resolved. If any of the six ids has no
 * matching view, bind throws rather than returning a partial binding.
 */
package com.renvarex.wallet.databinding;

import android.inputmethodservice.KeyboardView;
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
import com.renvarex.wallet.widget.PasswordShowView;

public final class DialogDealPwdV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PasswordShowView inputviewDialog;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * The framework KeyboardView from android.inputmethodservice, not an app widget; this class sets
   * neither its keyboard nor its listener.
   */
  @NonNull
  public final KeyboardView kbPsw;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all six lookups already satisfied.
   */
  private DialogDealPwdV2Binding(@NonNull LinearLayout root,
      @NonNull PasswordShowView inputviewDialog, @NonNull ImageView ivDismiss,
      @NonNull KeyboardView kbPsw, @NonNull TextView tvForgetPwd, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.inputviewDialog = inputviewDialog;
    this.ivDismiss = ivDismiss;
    this.kbPsw = kbPsw;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDealPwdV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealPwdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens on the next lines instead, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_deal_pwd_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealPwdV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.inputview_dialog;
      PasswordShowView inputviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputviewDialog == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.kb_psw;
      KeyboardView kbPsw = ViewBindings.findChildViewById(rootView, id);
      if (kbPsw == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view; the cast requires LinearLayout to be
      // the layout's root type.
      return new DialogDealPwdV2Binding((LinearLayout) rootView, inputviewDialog, ivDismiss, kbPsw,
          tvForgetPwd, tvPrice, tvTitle);
    }
    // Example: if kb_psw is missing, inputview_dialog and iv_dismiss resolve first, id stays
    // R.id.kb_psw, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
