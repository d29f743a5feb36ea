/*
 * Binds the four child views of the activity_main layout, which sit under a RelativeLayout root.
 * inflate creates the layout and hands its root to bind. bind looks up each child by id and either
 * returns a fully filled binding or throws with the name of the first missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomLayout;

  /**
   * Declared as a View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSmallLottery;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomLayout, @NonNull View divider,
      @NonNull ImageView ivSmallLottery, @NonNull NoScrollViewPager mainViewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.ivSmallLottery = ivSmallLottery;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the layout parameters written on the root in the
    // XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. Attaching happens separately and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RecyclerView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_small_lottery;
      ImageView ivSmallLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLottery == null) {
        break missingId;
      }

      // This lookup is checked last. A ClassCastException here means a view with this id exists
      // but is not a NoScrollViewPager.
      id = R.id.mainViewPager;
      NoScrollViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast is made only once all four children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, divider,
          ivSmallLottery, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
