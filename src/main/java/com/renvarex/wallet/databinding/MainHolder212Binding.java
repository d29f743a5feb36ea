/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds a TabLayout and a
 * WrapContentViewPager. The inflate overloads build R.layout.main_holder21_2 and pass it to bind.
 * bind checks the two children in a fixed order and either wraps them with the root or throws,
 * naming the first id it did not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.WrapContentViewPager;

public final class MainHolder212Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlClassify;

  @NonNull
  public final WrapContentViewPager vpData;

  private MainHolder212Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlClassify, @NonNull WrapContentViewPager vpData) {
    this.rootView = rootView;
    this.tlClassify = tlClassify;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder212Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder212Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder21_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder212Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in the shared variable before searching. If tl_classify is
      // missing, the pager is never searched and the message names tl_classify.
      id = R.id.tl_classify;
      TabLayout tlClassify = ViewBindings.findChildViewById(rootView, id);
      if (tlClassify == null) {
        break missingId;
      }

      id = R.id.vp_data;
      WrapContentViewPager vpData = ViewBindings.findChildViewById(rootView, id);
      if (vpData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when both children were found.
      return new MainHolder212Binding((ConstraintLayout) rootView, tlClassify, vpData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
