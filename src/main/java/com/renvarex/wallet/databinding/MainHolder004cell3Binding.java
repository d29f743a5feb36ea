/*
 * Wraps an inflated three-image cell rooted at a LinearLayout and exposes the three ImageViews as
 * final fields. Either inflate overload leads to bind, which finds the images by id in order and
 * builds the binding only when all three exist; otherwise it throws, naming the first one absent.
 * The fields never change after construction.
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

public final class MainHolder004cell3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 图片1
   */
  @NonNull
  public final ImageView holderImage01;

  /**
   * 图片2
   */
  @NonNull
  public final ImageView holderImage2;

  /**
   * 图片3
   */
  @NonNull
  public final ImageView holderImage3;

  private MainHolder004cell3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderImage01, @NonNull ImageView holderImage2,
      @NonNull ImageView holderImage3) {
    this.rootView = rootView;
    this.holderImage01 = holderImage01;
    this.holderImage2 = holderImage2;
    this.holderImage3 = holderImage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder004cell3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder004cell3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_holder004cell3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder004cell3Binding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The three ids differ in form, holder_image01 against holder_image2 and holder_image3, and
      // each must match the layout exactly. id is set before each lookup, so if holder_image2 is
      // missing, the third lookup is skipped and holder_image2 is reported.
      id = R.id.holder_image01;
      ImageView holderImage01 = ViewBindings.findChildViewById(rootView, id);
      if (holderImage01 == null) {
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

      return new MainHolder004cell3Binding((LinearLayout) rootView, holderImage01, holderImage2,
          holderImage3);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
