/*
 * Inflates the dialog_coupon_rule layout, or binds a view tree that already exists, and exposes
 * its RelativeLayout root plus four child views as typed fields. Both inflate overloads go through
 * bind, which finds each child by id in a fixed order and builds the instance only when all four
 * are present. Otherwise it throws, naming the first id that failed.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogCouponRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ListView lvDialogRule;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all four lookups succeed, so the public fields are never null.
   */
  private DialogCouponRuleBinding(@NonNull RelativeLayout root, @NonNull ImageView ivDismiss,
      @NonNull ListView lvDialogRule, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivDismiss = ivDismiss;
    this.lvDialogRule = lvDialogRule;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater, so the freshly inflated root
    // reaches bind either way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.lv_dialog_rule;
      ListView lvDialogRule = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogRule == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element of dialog_coupon_rule to be a RelativeLayout.
      return new DialogCouponRuleBinding((RelativeLayout) rootView, ivDismiss, lvDialogRule,
          tvConfirm, tvTitle);
    }
    // id still holds the failed lookup's id. Example: if tv_confirm is absent, iv_dismiss and
    // lv_dialog_rule resolve first and the message ends with tv_confirm's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
