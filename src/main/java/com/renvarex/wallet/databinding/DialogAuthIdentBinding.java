/*
 * Binds the dialog_auth_ident layout to typed fields under a LinearLayout root: a commit Button, a
 * CheckBox with its description TextView, two EditView inputs, a close ImageView and a nested
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks the seven ids in a
 * fixed order and constructs the binding only when all are found. Otherwise it throws with the
 * resource name of the first id that returned null, so every field of an existing binding is
 * non-null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public final class DialogAuthIdentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIdcardCommit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxDesc;

  @NonNull
  public final EditView etIdcard;

  @NonNull
  public final EditView etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProtocol;

  private DialogAuthIdentBinding(@NonNull LinearLayout rootView, @NonNull Button btnIdcardCommit,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxDesc, @NonNull EditView etIdcard,
      @NonNull EditView etName, @NonNull ImageView ivClose, @NonNull LinearLayout llProtocol) {
    this.rootView = rootView;
    this.btnIdcardCommit = btnIdcardCommit;
    this.checkbox = checkbox;
    this.checkboxDesc = checkboxDesc;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llProtocol = llProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthIdentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; attaching is done
    // explicitly below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth_ident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthIdentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets the reported id: with both checkbox and et_name missing,
      // the message names checkbox, since the block stops at the first null.
      id = R.id.btn_idcard_commit;
      Button btnIdcardCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcardCommit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_desc;
      TextView checkboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesc == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      // If the view with id et_idcard exists but is not an EditView, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      EditView etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      // The cast runs last, after all seven children were found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogAuthIdentBinding((LinearLayout) rootView, btnIdcardCommit, checkbox,
          checkboxDesc, etIdcard, etName, ivClose, llProtocol);
    }
    // Example: with only ll_protocol absent, id holds R.id.ll_protocol and the message ends with
    // its full resource name of the form package:id/ll_protocol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
