/*
 * Wraps the LinearLayout root of plvec_widget_blank_tab_layout with no child view fields; both
 * inflate paths end in bind, which only checks for null and casts.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

import java.util.Objects;

public final class PlvecWidgetBlankTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlvecWidgetBlankTabLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecWidgetBlankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecWidgetBlankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens by addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_widget_blank_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecWidgetBlankTabLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new PlvecWidgetBlankTabLayoutBinding((LinearLayout) rootView);
  }
}
