/*
 * Wraps a layout whose root is a single ImageView with no children to look up, so bind only
 * rejects null and casts. Both inflate overloads end in bind, and getRoot returns that ImageView.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class MainHolder019pictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MainHolder019pictureBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder019pictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder019pictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params; addView attaches the view and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_holder019picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder019pictureBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so this explicit check turns a null root into a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new MainHolder019pictureBinding((ImageView) rootView);
  }
}
