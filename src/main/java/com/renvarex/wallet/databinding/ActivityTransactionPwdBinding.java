/*
 * Binds activity_transaction_pwd to typed references for its LinearLayout root, a
 * PassWordInputView and a TextView. Both inflate overloads end in bind, which resolves the two
 * views in order and builds the binding only when both exist; otherwise it throws with the missing
 * id's name.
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
import com.renvarex.wallet.widget.PassWordInputView;

public final class ActivityTransactionPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PassWordInputView inputViewPwd;

  @NonNull
  public final TextView tvString;

  private ActivityTransactionPwdBinding(@NonNull LinearLayout root,
      @NonNull PassWordInputView inputViewPwd, @NonNull TextView tvString) {
    this.root = root;
    this.inputViewPwd = inputViewPwd;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTransactionPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching forced off. The flag is honoured by
    // the explicit addView below, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_transaction_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // input_view_pwd is checked first, so if both views are absent the exception names
      // input_view_pwd, not tv_string.
      id = R.id.input_view_pwd;
      PassWordInputView inputViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPwd == null) {
        break missingId;
      }

      id = R.id.tv_string;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      return new ActivityTransactionPwdBinding((LinearLayout) rootView, inputViewPwd, tvString);
    }
    // id still holds whichever lookup failed, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
