/*
 * Wraps the activity_change_auth layout; its root FrameLayout doubles as containerView, so both
 * fields reference one view. Construction always goes through inflate and then bind, which
 * null-checks and casts the root without searching for children.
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

public final class ActivityChangeAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout containerView;

  private ActivityChangeAuthBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout containerView) {
    this.root = root;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Adding happens afterwards, so the returned
    // layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_change_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAuthBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently and store null in both fields, so this check rejects a
    // null root first.
    Objects.requireNonNull(rootView, "rootView");

    // Reuses rootView as the container; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout containerView = (FrameLayout) rootView;

    return new ActivityChangeAuthBinding((FrameLayout) rootView, containerView);
  }
}
