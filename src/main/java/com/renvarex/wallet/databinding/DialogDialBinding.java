/*
 * Inflates the dialog_dial layout, or binds one that is already inflated, and keeps typed
 * references to its RelativeLayout root and six children: two ImageViews, two LinearLayouts and
 * two TextViews. Every creation path ends in bind, which finds the children by id in a fixed
 * order. It calls the private constructor only when all six are present. A missing child stops
 * binding with a NullPointerException that names it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind and every field is a view that was found.
   */
  private DialogDialBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLine, @NonNull LinearLayout llContent, @NonNull LinearLayout llPhone,
      @NonNull TextView tvDial, @NonNull TextView tvPhone) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.ivLine = ivLine;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.tvDial = tvDial;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      TextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the dialog_dial root element to be a RelativeLayout.
      return new DialogDialBinding((RelativeLayout) rootView, ivCancel, ivLine, llContent, llPhone,
          tvDial, tvPhone);
    }
    // Reached only by break, with id set to the child that failed. Example: if ll_phone is
    // missing, iv_cancel, iv_line and ll_content resolve first and the message names ll_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
