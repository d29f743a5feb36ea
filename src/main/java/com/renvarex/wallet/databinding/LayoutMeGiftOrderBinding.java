/*
 * Binds the layout_me_gift_order layout, a ConstraintLayout root holding a CustomIndicator and a
 * RecyclerView, to typed final fields. Both inflate methods end in bind. bind finds the indicator
 * first and then the list, and throws a NullPointerException naming the first id not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CustomIndicator;

public final class LayoutMeGiftOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomIndicator indicator;

  /**
   * Found under R.id.rv_data. bind does not set an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  private LayoutMeGiftOrderBinding(@NonNull ConstraintLayout root,
      @NonNull CustomIndicator indicator, @NonNull RecyclerView rvData) {
    this.root = root;
    this.indicator = indicator;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and passed to bind. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_me_gift_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeGiftOrderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_data is absent, id already holds R.id.rv_data when the break runs, and the
    // indicator found just before is discarded.
    missingId: {
      id = R.id.indicator;
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutMeGiftOrderBinding((ConstraintLayout) rootView, indicator, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
