/*
 * Inflates or wraps the activity_modify_phone_twice layout and keeps final references to its five
 * required views: two EditView inputs, a ClickEnabledTextView, a SendCodeTextView and a TextView.
 * Control runs from either inflate overload into bind, which resolves the ids one by one and
 * returns a binding only when none of them is null. Because the fields are final and public,
 * callers read them directly, and they stay tied to the tree that was bound when the object was
 * created.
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
import com.renvarex.wallet.widget.SendCodeTextView;

public final class ActivityModifyPhoneTwiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditView etAccount;

  @NonNull
  public final EditView etPsw;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final SendCodeTextView tvVerifyCode;

  @NonNull
  public final TextView tvWarming;

  private ActivityModifyPhoneTwiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etAccount, @NonNull EditView etPsw, @NonNull ClickEnabledTextView tvNext,
      @NonNull SendCodeTextView tvVerifyCode, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPsw = etPsw;
    this.tvNext = tvNext;
    this.tvVerifyCode = tvVerifyCode;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneTwiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneTwiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_phone_twice, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneTwiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_account;
      EditView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditView etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      SendCodeTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      return new ActivityModifyPhoneTwiceBinding((LinearLayout) rootView, etAccount, etPsw, tvNext,
          tvVerifyCode, tvWarming);
    }
    // Reached only through a break, so id is the first absent view. getResourceName gives a name
    // of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
