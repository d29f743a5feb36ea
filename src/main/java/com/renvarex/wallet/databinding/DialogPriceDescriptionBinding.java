/*
 * Binds the dialog_price_description layout: a ConstraintLayout root with a close ImageView, a
 * LinearLayout container, a title TextView and a plain View. inflate hands the root to bind. bind
 * finds the four children by id in order and returns a binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogPriceDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llPriceDescriptionDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class at view_line1 is accepted without a cast failure.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private DialogPriceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llPriceDescriptionDialog,
      @NonNull TextView tvTitle, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llPriceDescriptionDialog = llPriceDescriptionDialog;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root has no container layout params until the caller adds it.
   */
  @NonNull
  public static DialogPriceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, as addView is called on it.
   */
  @NonNull
  public static DialogPriceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout's own root is returned and bound; attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.dialog_price_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup; for example, with iv_close_dialog present and
    // ll_price_description_dialog absent, the message names ll_price_description_dialog.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_price_description_dialog;
      LinearLayout llPriceDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new DialogPriceDescriptionBinding((ConstraintLayout) rootView, ivCloseDialog,
          llPriceDescriptionDialog, tvTitle, viewLine1);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
