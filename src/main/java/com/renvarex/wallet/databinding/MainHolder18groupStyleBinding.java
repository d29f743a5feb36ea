/*
 * Gives typed access to a layout whose root is a ConstraintLayout, holding a ShapeableImageView
 * and a RefreshLoadMoreRecyclerView. Both inflate overloads build the view tree from
 * R.layout.main_holder_18group_style and pass it to bind. bind finds each required child by id and
 * returns a binding that holds them, or throws an exception naming the first child it could not
 * find. The fields are final, so the binding keeps the same views for its whole life, and getRoot
 * always returns the root it was built with.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.RefreshLoadMoreRecyclerView;

public final class MainHolder18groupStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView holderImage;

  /**
   * This is the same object as rootView: bind casts the root into this field and does not search
   * for it.
   */
  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final RefreshLoadMoreRecyclerView holderRecyclerview;

  private MainHolder18groupStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView holderImage, @NonNull ConstraintLayout holderLayout,
      @NonNull RefreshLoadMoreRecyclerView holderRecyclerview) {
    this.rootView = rootView;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
    this.holderRecyclerview = holderRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder18groupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder18groupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view, so root is the layout's own top view. If attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.main_holder_18group_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder18groupStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.holder_image;
      ShapeableImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      ConstraintLayout holderLayout = (ConstraintLayout) rootView;

      // The search for holder_recyclerview runs only after holder_image is found. If both are
      // absent, the message names holder_image, because id still holds that value when the block
      // is left.
      id = R.id.holder_recyclerview;
      RefreshLoadMoreRecyclerView holderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (holderRecyclerview == null) {
        break missingId;
      }

      return new MainHolder18groupStyleBinding((ConstraintLayout) rootView, holderImage,
          holderLayout, holderRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
