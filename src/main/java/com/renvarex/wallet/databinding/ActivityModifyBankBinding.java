/*
 * Inflates the activity_modify_bank layout, or wraps an existing view tree, and holds typed
 * references to its seven required child views. Both inflate overloads lead to bind, which looks
 * up each id in a fixed order and builds the binding only after all seven are found. The fields
 * are final and are set once in the private constructor, so a binding always refers to the views
 * of the one tree it was created from. getRoot returns the LinearLayout root so the caller can
 * place the whole tree on screen.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public final class ActivityModifyBankBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSupportBank;

  @NonNull
  public final EditView etBank;

  @NonNull
  public final TextView etBankType;

  @NonNull
  public final EditView etPhone;

  @NonNull
  public final LinearLayout llModifyBankType;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final TextView tvWarming;

  private ActivityModifyBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSupportBank, @NonNull EditView etBank, @NonNull TextView etBankType,
      @NonNull EditView etPhone, @NonNull LinearLayout llModifyBankType,
      @NonNull ClickEnabledTextView tvNext, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.btnSupportBank = btnSupportBank;
    this.etBank = etBank;
    this.etBankType = etBankType;
    this.etPhone = etPhone;
    this.llModifyBankType = llModifyBankType;
    this.tvNext = tvNext;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet the inflater still uses parent to build the root's
    // layout params. Attaching, when asked, is done by the explicit addView below, so bind always
    // receives the inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_modify_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id holding exactly that view's id. For
      // example, if et_bank is missing, btn_support_bank has already passed and id equals
      // R.id.et_bank.
      id = R.id.btn_support_bank;
      TextView btnSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportBank == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditView etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_type;
      TextView etBankType = ViewBindings.findChildViewById(rootView, id);
      if (etBankType == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_modify_bank_type;
      LinearLayout llModifyBankType = ViewBindings.findChildViewById(rootView, id);
      if (llModifyBankType == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // throws ClassCastException even when all seven views exist.
      return new ActivityModifyBankBinding((LinearLayout) rootView, btnSupportBank, etBank,
          etBankType, etPhone, llModifyBankType, tvNext, tvWarming);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
