/*
 * Binds the dialog_choose_common_layout tree. inflate creates it from the layout resource, and
 * bind resolves a cancel text, a MaxHeightListView, a title text and a close image by id, storing
 * them with the root LinearLayout in final fields. Lookups run in a fixed order, and the first one
 * that fails stops the rest and raises an exception naming that id, so a constructed binding
 * always holds all four views.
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
import com.renvarex.wallet.widget.MaxHeightListView;

public final class DialogChooseCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogChooseCancel;

  @NonNull
  public final MaxHeightListView dialogChooseListview;

  @NonNull
  public final TextView dialogChooseTitle;

  @NonNull
  public final ImageView ivDialogClose;

  private DialogChooseCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogChooseCancel, @NonNull MaxHeightListView dialogChooseListview,
      @NonNull TextView dialogChooseTitle, @NonNull ImageView ivDialogClose) {
    this.rootView = rootView;
    this.dialogChooseCancel = dialogChooseCancel;
    this.dialogChooseListview = dialogChooseListview;
    this.dialogChooseTitle = dialogChooseTitle;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view, though a non-null parent is still
    // used for the root's layout parameters. The explicit addView below runs only on request.
    View root = inflater.inflate(R.layout.dialog_choose_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent the break leaves id on that
    // view. If both the list and the title were missing, only dialog_choose_listview is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.dialog_choose_cancel;
      TextView dialogChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseCancel == null) {
        break missingId;
      }

      id = R.id.dialog_choose_listview;
      MaxHeightListView dialogChooseListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseListview == null) {
        break missingId;
      }

      id = R.id.dialog_choose_title;
      TextView dialogChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseTitle == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChooseCommonLayoutBinding((LinearLayout) rootView, dialogChooseCancel,
          dialogChooseListview, dialogChooseTitle, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
