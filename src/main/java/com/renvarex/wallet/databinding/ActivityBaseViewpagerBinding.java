/*
 * Wraps the activity_base_viewpager layout as a LinearLayout root plus two typed child fields, a
 * PagerSlidingTabStrip and a ViewPager. Both inflate overloads end in bind, which finds each child
 * by id before it calls the private constructor. As a result, a binding that is returned never
 * holds a null view.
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

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.viewpager.PagerSlidingTabStrip;

public final class ActivityBaseViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PagerSlidingTabStrip pagerSlidingTabStrip;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBaseViewpagerBinding(@NonNull LinearLayout root,
      @NonNull PagerSlidingTabStrip pagerSlidingTabStrip, @NonNull ViewPager viewpager) {
    this.root = root;
    this.pagerSlidingTabStrip = pagerSlidingTabStrip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * A null parent means the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach set to false even when attaching is requested, because inflate
    // with true would return the parent rather than the layout root that bind needs. Here parent
    // only supplies layout params. If attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_base_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseViewpagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pager_sliding_tab_strip;
      PagerSlidingTabStrip pagerSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when both children were found.
      return new ActivityBaseViewpagerBinding((LinearLayout) rootView, pagerSlidingTabStrip,
          viewpager);
    }
    // After a break, id still holds the value assigned just before the failed lookup. For example,
    // it is R.id.viewpager when the tab strip was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
