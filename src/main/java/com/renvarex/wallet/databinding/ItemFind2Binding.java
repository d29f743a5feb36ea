/*
 * Wraps the item layout R.layout.item_find_2, a ConstraintLayout root with no child views bound by
 * id; inflate builds it and bind just validates and casts that root, leaving getRoot as the only
 * accessor.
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

public final class ItemFind2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFind2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFind2Binding bind(@NonNull View rootView) {
    // Guards at run time, because @NonNull alone does not reject a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of any other view type; there are no children
    // to look up.
    return new ItemFind2Binding((ConstraintLayout) rootView);
  }
}
