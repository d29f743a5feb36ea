/*
 * Wraps the activity_base_webview layout, whose root is itself the FrameLayout exposed as
 * webviewContainer. No child lookup happens, and getRoot() and webviewContainer return the same
 * object. inflate feeds bind, which only null-checks and casts.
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

import java.util.Objects;

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout webviewContainer;

  private ActivityBaseWebviewBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout webviewContainer) {
    this.root = root;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below rather than through inflate, so the layout root, not the parent,
    // reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding. A
    // null root fails with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The container is the root view itself; a root of any type other than FrameLayout throws
    // ClassCastException.
    FrameLayout webviewContainer = (FrameLayout) rootView;

    return new ActivityBaseWebviewBinding((FrameLayout) rootView, webviewContainer);
  }
}
