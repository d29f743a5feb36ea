/*
 * Inflates dialog_error_pwd, or binds a view tree of it that already exists, and exposes its
 * LinearLayout root and three TextViews. inflate leads to bind, which resolves the three ids in
 * order and builds the binding only if all are found. Otherwise it throws with the resource name
 * of the first missing id.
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

public final class DialogErrorPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvLeftErrorpwd;

  @NonNull
  public final TextView tvRightErrorpwd;

  /**
   * Private; bind calls it only once all three text views have been found.
   */
  private DialogErrorPwdBinding(@NonNull LinearLayout root, @NonNull TextView tvErrorText,
      @NonNull TextView tvLeftErrorpwd, @NonNull TextView tvRightErrorpwd) {
    this.root = root;
    this.tvErrorText = tvErrorText;
    this.tvLeftErrorpwd = tvLeftErrorpwd;
    this.tvRightErrorpwd = tvRightErrorpwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogErrorPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the same root in both cases; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_error_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_left_errorpwd;
      TextView tvLeftErrorpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftErrorpwd == null) {
        break missingId;
      }

      id = R.id.tv_right_errorpwd;
      TextView tvRightErrorpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRightErrorpwd == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new DialogErrorPwdBinding((LinearLayout) rootView, tvErrorText, tvLeftErrorpwd,
          tvRightErrorpwd);
    }
    // Example: if only tv_right_errorpwd is missing, the other two resolve first, id ends as
    // R.id.tv_right_errorpwd, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
