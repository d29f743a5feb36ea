/*
 * Binds quota_holder_toptab: a LinearLayout root that doubles as holderLayout and contains a
 * TabLayout and a ViewPager found by id. inflate produces the view tree and hands it to bind. bind
 * takes holderLayout from the root itself, then searches below it for holder_tab_layout and
 * holder_tab_pager in that order. The binding only exposes the two views and does not connect the
 * tabs to the pager.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;

public final class QuotaHolderToptabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final TabLayout holderTabLayout;

  @NonNull
  public final ViewPager holderTabPager;

  private QuotaHolderToptabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderLayout, @NonNull TabLayout holderTabLayout,
      @NonNull ViewPager holderTabPager) {
    this.rootView = rootView;
    this.holderLayout = holderLayout;
    this.holderTabLayout = holderTabLayout;
    this.holderTabPager = holderTabPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotaHolderToptabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotaHolderToptabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quota_holder_toptab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotaHolderToptabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Taken from the root directly because the child search never examines the root. A root that
      // is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout holderLayout = (LinearLayout) rootView;

      id = R.id.holder_tab_layout;
      TabLayout holderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderTabLayout == null) {
        break missingId;
      }

      id = R.id.holder_tab_pager;
      ViewPager holderTabPager = ViewBindings.findChildViewById(rootView, id);
      if (holderTabPager == null) {
        break missingId;
      }

      return new QuotaHolderToptabBinding((LinearLayout) rootView, holderLayout, holderTabLayout,
          holderTabPager);
    }
    // With the tab layout present but holder_tab_pager missing, id still holds
    // R.id.holder_tab_pager here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
