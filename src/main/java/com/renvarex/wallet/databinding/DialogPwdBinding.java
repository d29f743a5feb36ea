/*
 * Inflates or wraps the dialog_pwd layout and keeps typed references to its password input view
 * and its text view, so callers need no lookups of their own. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and builds the holder only when every one is
 * found.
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

public final class DialogPwdBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassWordInputView inputviewDialog;

  @NonNull
  public final TextView tvDialogPwd;

  private DialogPwdBinding(@NonNull LinearLayout rootView,
      @NonNull PassWordInputView inputviewDialog, @NonNull TextView tvDialogPwd) {
    this.rootView = rootView;
    this.inputviewDialog = inputviewDialog;
    this.tvDialogPwd = tvDialogPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the inflater has no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate always attaches with false and the view is added by hand below, so root is the
    // layout's own top view rather than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_pwd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // for example, a layout without tv_dialog_pwd gives "Missing required view with ID: "
      // followed by that resource name.
      id = R.id.inputview_dialog;
      PassWordInputView inputviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (inputviewDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pwd;
      TextView tvDialogPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPwd == null) {
        break missingId;
      }

      return new DialogPwdBinding((LinearLayout) rootView, inputviewDialog, tvDialogPwd);
    }
    // Reached only through a break; getResourceName turns the integer ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
