/*
 * Binds the inc_photoviewer layout, whose root is a RelativeLayout holding an ImageView and a
 * ProgressBar found by id. Both inflate overloads end in bind, which checks the image first, then
 * the progress bar, and throws with the resource name of the first id not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class IncPhotoviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoviewerImage;

  @NonNull
  public final ProgressBar progressPhotoviewer;

  private IncPhotoviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoviewerImage, @NonNull ProgressBar progressPhotoviewer) {
    this.rootView = rootView;
    this.ivPhotoviewerImage = ivPhotoviewerImage;
    this.progressPhotoviewer = progressPhotoviewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPhotoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncPhotoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached after inflating rather than by the inflater, so root stays the layout's own view;
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.inc_photoviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncPhotoviewerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_photoviewer_image;
      ImageView ivPhotoviewerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoviewerImage == null) {
        break missingId;
      }

      id = R.id.progress_photoviewer;
      ProgressBar progressPhotoviewer = ViewBindings.findChildViewById(rootView, id);
      if (progressPhotoviewer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when rootView is not a RelativeLayout.
      return new IncPhotoviewerBinding((RelativeLayout) rootView, ivPhotoviewerImage,
          progressPhotoviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
