/*
 * Binds the main_holder_base_cell layout, whose RelativeLayout root contains one required
 * ImageView. bind looks up only that image. The root is cast for both getRoot and holderLayout, so
 * the two are the same object.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolderBaseCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final RelativeLayout holderLayout;

  private MainHolderBaseCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView holderImage, @NonNull RelativeLayout holderLayout) {
    this.rootView = rootView;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderBaseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderBaseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens on the next line, and asking for it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_holder_base_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderBaseCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // holder_image is the only id looked up, so it is the only view the error can name.
      id = R.id.holder_image;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      // holderLayout is not looked up: it is the root itself, so the root must be a RelativeLayout
      // or this cast throws a ClassCastException.
      RelativeLayout holderLayout = (RelativeLayout) rootView;

      return new MainHolderBaseCellBinding((RelativeLayout) rootView, holderImage, holderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
