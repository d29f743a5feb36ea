/*
 * Binds the layout_banner layout, a RelativeLayout root holding a NoScrollViewPager, a
 * LinearLayout indicator and a page-number TextView, to typed final fields. Both inflate overloads
 * inflate the layout and finish in bind. bind searches the three ids in turn and throws a
 * NullPointerException naming the first one not present.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

public final class LayoutBannerBinding implements ViewBinding {
  /**
   * The layout's root, typed RelativeLayout. bind casts rootView to this type, so it differs from
   * the ConstraintLayout root used for the second banner layout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NoScrollViewPager bannerViewPager;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final TextView tvPageNo;

  private LayoutBannerBinding(@NonNull RelativeLayout root,
      @NonNull NoScrollViewPager bannerViewPager, @NonNull LinearLayout circleIndicator,
      @NonNull TextView tvPageNo) {
    this.root = root;
    this.bannerViewPager = bannerViewPager;
    this.circleIndicator = circleIndicator;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. The parent, if given,
    // only supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bannerViewPager and circleIndicator are found but tv_page_no is not, id is
    // R.id.tv_page_no at the break, and that name appears in the exception message.
    missingId: {
      id = R.id.bannerViewPager;
      NoScrollViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      LinearLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.tv_page_no;
      TextView tvPageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutBannerBinding((RelativeLayout) rootView, bannerViewPager, circleIndicator,
          tvPageNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
