/*
 * Inflates or wraps the dialog_related_vocchers layout and exposes its MaxHeightListView and its
 * cancel TextView as final fields. Both inflate overloads route to bind, which looks up lv_related
 * and then tv_cancel, throwing on the first one that is absent, so a returned instance always has
 * both fields set.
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
import com.renvarex.wallet.widget.MaxHeightListView;

public final class DialogRelatedVocchersBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightListView lvRelated;

  @NonNull
  public final TextView tvCancel;

  private DialogRelatedVocchersBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightListView lvRelated, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lvRelated = lvRelated;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelatedVocchersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is not attached and the inflater has no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelatedVocchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own top view; attaching is done separately below,
    // so bind receives that view and not the parent.
    View root = inflater.inflate(R.layout.dialog_related_vocchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelatedVocchersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both views are absent, the message names
      // lv_related because it is checked first.
      id = R.id.lv_related;
      MaxHeightListView lvRelated = ViewBindings.findChildViewById(rootView, id);
      if (lvRelated == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogRelatedVocchersBinding((LinearLayout) rootView, lvRelated, tvCancel);
    }
    // Only reached through a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
