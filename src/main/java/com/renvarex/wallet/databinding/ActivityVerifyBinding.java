/*
 * Binds activity_verify to typed references for its LinearLayout root, a SplitEditTextView, a
 * SendCodeTextView02 and two TextViews. Either inflate overload inflates the layout without
 * letting the inflater attach it, optionally adds it to the parent, then calls bind. bind checks
 * the four ids in order and builds the binding only if all are present; otherwise it throws with
 * the first missing id's name.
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
import com.renvarex.wallet.widget.SendCodeTextView02;
import com.renvarex.wallet.widget.SplitEditTextView;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.input_view_pwd; the lookup result is cast to SplitEditTextView, so the view
   * with that id in activity_verify must be of that type, or binding throws ClassCastException.
   */
  @NonNull
  public final SplitEditTextView inputViewPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final SendCodeTextView02 tvSendCode;

  @NonNull
  public final TextView tvUnreceived;

  private ActivityVerifyBinding(@NonNull LinearLayout root,
      @NonNull SplitEditTextView inputViewPwd, @NonNull TextView tvPhone,
      @NonNull SendCodeTextView02 tvSendCode, @NonNull TextView tvUnreceived) {
    this.root = root;
    this.inputViewPwd = inputViewPwd;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvUnreceived = tvUnreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here, and the flag is applied through addView below, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // input_view_pwd is searched first, then tv_phone, tv_send_code and tv_unreceived, so a
      // layout missing several of these reports the earliest one.
      id = R.id.input_view_pwd;
      SplitEditTextView inputViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputViewPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView02 tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView tvUnreceived = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceived == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a LinearLayout for the
      // cast.
      return new ActivityVerifyBinding((LinearLayout) rootView, inputViewPwd, tvPhone, tvSendCode,
          tvUnreceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
