/*
 * Wraps the layout_base_js_bridge layout, whose root is a single FrameLayout, without looking up
 * any child id. bind casts the root and exposes it both through getRoot and through the container
 * field.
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

public final class LayoutBaseJsBridgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Always the same object as root; no separate child is searched for.
   */
  @NonNull
  public final FrameLayout container;

  private LayoutBaseJsBridgeBinding(@NonNull FrameLayout root, @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBaseJsBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseJsBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_js_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseJsBridgeBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so a null argument is rejected explicitly, with the
    // message rootView, before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new LayoutBaseJsBridgeBinding((FrameLayout) rootView, container);
  }
}
