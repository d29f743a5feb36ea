/*
 * Binds a ConstraintLayout-rooted layout holding a CustomIndicator, a RecyclerView and a
 * TabLayout. It inflates R.layout.main_holder21 and hands the tree to bind. bind searches for the
 * three children in the order indicator, rv_data, tl_classify. It returns a binding only if all
 * three are present; otherwise it throws, naming the first one that is absent. Callers then reach
 * the child views through the public final fields.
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

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CustomIndicator;

public final class MainHolder21Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tlClassify;

  private MainHolder21Binding(@NonNull ConstraintLayout rootView, @NonNull CustomIndicator indicator,
      @NonNull RecyclerView rvData, @NonNull TabLayout tlClassify) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvData = rvData;
    this.tlClassify = tlClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder21Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All three steps share one id variable, so a break leaves id on the view that failed. For
    // example, if indicator and rv_data are found but tl_classify is absent, the message ends with
    // the resource name of tl_classify.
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

      id = R.id.tl_classify;
      TabLayout tlClassify = ViewBindings.findChildViewById(rootView, id);
      if (tlClassify == null) {
        break missingId;
      }

      return new MainHolder21Binding((ConstraintLayout) rootView, indicator, rvData, tlClassify);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
