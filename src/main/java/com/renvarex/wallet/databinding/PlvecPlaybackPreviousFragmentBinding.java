/*
 * Wraps the ConstraintLayout root of the plvec_playback_previous_fragment layout, reached either
 * through the two inflate overloads, which both end in bind, or by passing an already inflated
 * view straight to bind.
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

import java.util.Objects;

public final class PlvecPlaybackPreviousFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlvecPlaybackPreviousFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackPreviousFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPreviousFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attach is always false
    // here; the attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_playback_previous_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPreviousFragmentBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new PlvecPlaybackPreviousFragmentBinding((ConstraintLayout) rootView);
  }
}
