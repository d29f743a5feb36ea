/*
 * Binds the main_holder_base_coupon layout, whose LinearLayout root holds two ImageViews and two
 * divider views. bind looks up holder_cover, holder_image, holder_left_divider and
 * holder_right_divider in that order. holderLayout reuses the root rather than a looked-up child.
 * The first id not found stops binding with a NullPointerException that names it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolderBaseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderCover;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final LinearLayout holderLayout;

  /**
   * Held as a plain View, so any view type under holder_left_divider is accepted;
   * holderRightDivider is the same.
   */
  @NonNull
  public final View holderLeftDivider;

  @NonNull
  public final View holderRightDivider;

  private MainHolderBaseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderCover, @NonNull ImageView holderImage,
      @NonNull LinearLayout holderLayout, @NonNull View holderLeftDivider,
      @NonNull View holderRightDivider) {
    this.rootView = rootView;
    this.holderCover = holderCover;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
    this.holderLeftDivider = holderLeftDivider;
    this.holderRightDivider = holderRightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderBaseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderBaseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching on the next line when asked needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_holder_base_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderBaseCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder_cover;
      ImageView holderCover = ViewBindings.findChildViewById(rootView, id);
      if (holderCover == null) {
        break missingId;
      }

      id = R.id.holder_image;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      // holderLayout is the root itself, taken between the lookups without its own id check; the
      // root must be a LinearLayout for the cast.
      LinearLayout holderLayout = (LinearLayout) rootView;

      // The dividers are looked up last, so a missing cover or image is reported before a missing
      // divider.
      id = R.id.holder_left_divider;
      View holderLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (holderLeftDivider == null) {
        break missingId;
      }

      id = R.id.holder_right_divider;
      View holderRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (holderRightDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; holderLayout and getRoot return the same
      // object.
      return new MainHolderBaseCouponBinding((LinearLayout) rootView, holderCover, holderImage,
          holderLayout, holderLeftDivider, holderRightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
