/*
 * Wraps the item layout R.layout.item_find_1, whose root is a ConstraintLayout with no child views
 * bound by id, so bind only checks and casts the root and getRoot is the sole view access.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class ItemFind1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFind1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFind1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFind1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFind1Binding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, since the annotation alone does not stop a caller from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here; no child lookup can
    // fail.
    return new ItemFind1Binding((ConstraintLayout) rootView);
  }
}
