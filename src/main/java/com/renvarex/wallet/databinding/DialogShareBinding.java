/*
 * Holds the views of the dialog_share layout: a GridView, an ImageView and a TextView under a
 * ConstraintLayout root. An instance is created through inflate, which builds the hierarchy and
 * optionally adds it to a parent, and then bind. bind looks up gridview, iv_share_img and
 * tv_share_cancle in that order and throws on the first missing one, so a returned instance has
 * every field non-null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextView tvShareCancle;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gridview,
      @NonNull ImageView ivShareImg, @NonNull TextView tvShareCancle) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ivShareImg = ivShareImg;
    this.tvShareCancle = tvShareCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own ConstraintLayout; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing view's ID; if gridview
      // is missing, iv_share_img and tv_share_cancle are never searched.
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.tv_share_cancle;
      TextView tvShareCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogShareBinding((ConstraintLayout) rootView, gridview, ivShareImg,
          tvShareCancle);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
