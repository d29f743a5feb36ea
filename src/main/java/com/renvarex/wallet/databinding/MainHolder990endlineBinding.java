/*
 * Binds R.layout.main_holder990endline, whose root is a FrameLayout and whose children are not
 * exposed. The inflate overloads build it, and bind only checks and casts the root.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class MainHolder990endlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainHolder990endlineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder990endlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder990endlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder990endline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder990endlineBinding bind(@NonNull View rootView) {
    // There is no child lookup whose failure could report the problem, so a null root is rejected
    // directly with an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainHolder990endlineBinding((FrameLayout) rootView);
  }
}
