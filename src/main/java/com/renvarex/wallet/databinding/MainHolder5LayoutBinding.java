/*
 * Binds R.layout.main_holder5_layout, a ConstraintLayout root holding four ImageViews. The inflate
 * overloads build the tree, and bind looks up the four images in numeric order. holderLayout is
 * taken from the root itself, not from a lookup. A successful bind returns one object that holds
 * all five views plus the root. The first image id that cannot be found ends the search and
 * becomes the exception message.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolder5LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView holderImage1;

  @NonNull
  public final ImageView holderImage2;

  @NonNull
  public final ImageView holderImage3;

  @NonNull
  public final ImageView holderImage4;

  @NonNull
  public final ConstraintLayout holderLayout;

  private MainHolder5LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView holderImage1, @NonNull ImageView holderImage2,
      @NonNull ImageView holderImage3, @NonNull ImageView holderImage4,
      @NonNull ConstraintLayout holderLayout) {
    this.rootView = rootView;
    this.holderImage1 = holderImage1;
    this.holderImage2 = holderImage2;
    this.holderImage3 = holderImage3;
    this.holderImage4 = holderImage4;
    this.holderLayout = holderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder5LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search stops at the first gap. If holder_image2 and holder_image3 are both missing, id
      // is left on holder_image2 and only that id is reported.
      id = R.id.holder_image1;
      ImageView holderImage1 = ViewBindings.findChildViewById(rootView, id);
      if (holderImage1 == null) {
        break missingId;
      }

      id = R.id.holder_image2;
      ImageView holderImage2 = ViewBindings.findChildViewById(rootView, id);
      if (holderImage2 == null) {
        break missingId;
      }

      id = R.id.holder_image3;
      ImageView holderImage3 = ViewBindings.findChildViewById(rootView, id);
      if (holderImage3 == null) {
        break missingId;
      }

      id = R.id.holder_image4;
      ImageView holderImage4 = ViewBindings.findChildViewById(rootView, id);
      if (holderImage4 == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot break out of the block. It can only fail by
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout holderLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once through holderLayout, so getRoot and
      // holderLayout return the same view.
      return new MainHolder5LayoutBinding((ConstraintLayout) rootView, holderImage1, holderImage2,
          holderImage3, holderImage4, holderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
