/*
 * Inflates dialog_deal_pwd_v3, or binds a view tree of it that already exists, and gives typed
 * access to its LinearLayout root and six children: a PassWordInputView03, an ImageView and four
 * TextViews. Compared with the v2 binding, the input view has another type, tv_extra_info is added
 * and there is no keyboard view. Creation always passes through bind, which resolves the children
 * in order and either builds the binding with all six or throws.
 */
package com.renvarex.wallet.databinding;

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
import com.renvarex.wallet.widget.PassWordInputView03;

public final class DialogDealPwdV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Uses the same id, inputview_dialog, as the v2 layout but is bound as PassWordInputView03, so
   * the view in dialog_deal_pwd_v3 must be of that type or a subclass.
   */
  @NonNull
  public final PassWordInputView03 inputviewDialog;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, after every child resolved.
   */
  private DialogDealPwdV3Binding(@NonNull LinearLayout root,
      @NonNull PassWordInputView03 inputviewDialog, @NonNull ImageView ivDismiss,
      @NonNull TextView tvExtraInfo, @NonNull TextView tvForgetPwd, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.inputviewDialog = inputviewDialog;
    this.ivDismiss = ivDismiss;
    this.tvExtraInfo = tvExtraInfo;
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
  public static DialogDealPwdV3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealPwdV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a separate addView follows only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_deal_pwd_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealPwdV3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.inputview_dialog;
      PassWordInputView03 inputviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputviewDialog == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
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

      // The cast requires the root element of dialog_deal_pwd_v3 to be a LinearLayout.
      return new DialogDealPwdV3Binding((LinearLayout) rootView, inputviewDialog, ivDismiss,
          tvExtraInfo, tvForgetPwd, tvPrice, tvTitle);
    }
    // id still holds the failed lookup's id when control breaks here. Example: with tv_extra_info
    // absent, the first two children resolve, id is R.id.tv_extra_info, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
