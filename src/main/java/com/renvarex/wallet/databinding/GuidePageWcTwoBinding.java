/*
 * Holds the root RelativeLayout of the guide_page_wc_two layout, which has no child views to
 * expose. inflate creates the tree and defers to bind, so bind's null check and cast apply on
 * every path that produces an instance.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class GuidePageWcTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuidePageWcTwoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageWcTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageWcTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_wc_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageWcTwoBinding bind(@NonNull View rootView) {
    // Casting null to RelativeLayout would succeed silently, so without this check the binding
    // would hold a null root despite its @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuidePageWcTwoBinding((RelativeLayout) rootView);
  }
}
