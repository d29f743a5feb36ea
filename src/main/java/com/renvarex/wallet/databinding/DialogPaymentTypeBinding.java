/*
 * Binds the dialog_payment_type layout, whose root is a ScrollView, to typed fields for three
 * check boxes, three LinearLayout rows, a back ImageView and a title TextView. inflate inflates
 * the layout and passes the root to bind. bind finds each child by id in a fixed order and builds
 * the binding only when all eight are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogPaymentTypeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns this same
   * instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAliCheck;

  @NonNull
  public final CheckBox cbWalletCheck;

  @NonNull
  public final CheckBox cbWechatCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private, so only bind creates instances, after checking that every view is non-null.
   */
  private DialogPaymentTypeBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAliCheck,
      @NonNull CheckBox cbWalletCheck, @NonNull CheckBox cbWechatCheck, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAli, @NonNull LinearLayout llWallet, @NonNull LinearLayout llWechat,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.cbAliCheck = cbAliCheck;
    this.cbWalletCheck = cbWalletCheck;
    this.cbWechatCheck = cbWechatCheck;
    this.ivBack = ivBack;
    this.llAli = llAli;
    this.llWallet = llWallet;
    this.llWechat = llWechat;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a dialog or container.
   */
  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the call returns the layout's own root, which bind expects,
    // instead of the parent; the attach, if wanted, follows with addView.
    View root = inflater.inflate(R.layout.dialog_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if cb_ali_check is found and
    // cb_wallet_check is not, the exception names cb_wallet_check and the later ids are never
    // looked up.
    missingId: {
      id = R.id.cb_ali_check;
      CheckBox cbAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAliCheck == null) {
        break missingId;
      }

      id = R.id.cb_wallet_check;
      CheckBox cbWalletCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbWalletCheck == null) {
        break missingId;
      }

      id = R.id.cb_wechat_check;
      CheckBox cbWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a ScrollView fails this cast
      // with ClassCastException.
      return new DialogPaymentTypeBinding((ScrollView) rootView, cbAliCheck, cbWalletCheck,
          cbWechatCheck, ivBack, llAli, llWallet, llWechat, tvPaymentType);
    }
    // Converts the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
