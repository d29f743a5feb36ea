/*
 * Gives typed access to the views of the holder_live_top_tab layout: a TabLayout and a ViewPager
 * under a LinearLayout root that is also exposed as holderLayout. The inflate overloads inflate
 * the tree and delegate to bind, which finds both children by id in order. bind throws a
 * NullPointerException naming the first one that is absent. Pairing the tab strip with the pager
 * is left to callers, since nothing here connects them.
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

public final class HolderLiveTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final TabLayout holderTabLayout;

  @NonNull
  public final ViewPager holderTabPager;

  private HolderLiveTopTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holderLayout,
      @NonNull TabLayout holderTabLayout, @NonNull ViewPager holderTabPager) {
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
  public static HolderLiveTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLiveTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below instead, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_live_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLiveTopTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root serves as holderLayout and must be a LinearLayout, or this cast throws
      // ClassCastException before any child is looked up.
      LinearLayout holderLayout = (LinearLayout) rootView;

      // The tab layout is checked first, so if both children are missing the message names
      // holder_tab_layout.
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

      return new HolderLiveTopTabBinding((LinearLayout) rootView, holderLayout, holderTabLayout,
          holderTabPager);
    }
    // id keeps the value from the lookup that failed, and getResourceName turns it into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
