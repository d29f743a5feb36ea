/*
 * Wraps a layout whose root is itself a Banner with no child views to resolve, so bind only checks
 * for null and casts the root. Both inflate overloads end in bind, and getRoot hands that Banner
 * back.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.Banner;

public final class MainHolder001banner01Binding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  private MainHolder001banner01Binding(@NonNull Banner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder001banner01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder001banner01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_holder001banner01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder001banner01Binding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Banner throws ClassCastException here.
    return new MainHolder001banner01Binding((Banner) rootView);
  }
}
