/*
 * Holds typed references to six children of the activity_set_password layout, which has a
 * LinearLayout root. inflate builds the view tree from that layout resource and passes it to bind.
 * bind can also be called directly on an existing tree. bind resolves every child by id and calls
 * the private constructor only after all six are found, so a returned instance never holds a null
 * field.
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
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public final class ActivitySetPasswordBinding implements ViewBinding {

  /**
   * etPwd, etConfirmPwd and tvComplete use the app's own EditView and ClickEnabledTextView types,
   * so the layout must declare those classes (or subclasses) under these ids, or the assignments
   * in bind throw ClassCastException.
   */
  @NonNull public final EditView etConfirmPwd;

  @NonNull public final EditView etPwd;

  @NonNull public final ImageView icBack;

  @NonNull public final ClickEnabledTextView tvComplete;

  @NonNull public final TextView tvJump;

  @NonNull public final TextView tvTitleText;

  @NonNull private final LinearLayout rootView;

  private ActivitySetPasswordBinding(
      @NonNull LinearLayout rootView, @NonNull EditView etConfirmPwd, @NonNull EditView etPwd,
      @NonNull ImageView icBack, @NonNull ClickEnabledTextView tvComplete,
      @NonNull TextView tvJump, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.icBack = icBack;
    this.tvComplete = tvComplete;
    this.tvJump = tvJump;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done by the explicit addView below, which throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each break skips the return and falls through to the error path with id still holding the id
    // just searched; e.g. if et_confirm_pwd is found but et_pwd is not, the message ends with a
    // name like package:id/et_pwd and the last four ids are never searched.
    missingId: {
      id = R.id.et_confirm_pwd;
      EditView etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ClickEnabledTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout, and
      // it runs only after all six children were found.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, etConfirmPwd, etPwd, icBack,
          tvComplete, tvJump, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
