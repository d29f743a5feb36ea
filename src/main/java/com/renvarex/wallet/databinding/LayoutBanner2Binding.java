/*
 * Binds the three child views of the layout_banner2 layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate inflates the layout, attaches it to the parent only when asked, and
 * hands the root to bind. bind looks up the pager, the indicator and the page-number text in that
 * order. It throws on the first id it cannot find; otherwise it builds the instance through the
 * private constructor.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

public final class LayoutBanner2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.bannerViewPager2. The view must be a NoScrollViewPager, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager bannerViewPager2;

  @NonNull
  public final LinearLayout circleIndicator;

  @NonNull
  public final TextView tvPageNo;

  private LayoutBanner2Binding(@NonNull ConstraintLayout root,
      @NonNull NoScrollViewPager bannerViewPager2, @NonNull LinearLayout circleIndicator,
      @NonNull TextView tvPageNo) {
    this.root = root;
    this.bannerViewPager2 = bannerViewPager2;
    this.circleIndicator = circleIndicator;
    this.tvPageNo = tvPageNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. Attaching
    // is done separately, so bind always receives the root.
    View root = inflater.inflate(R.layout.layout_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBanner2Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to the id searched last. For example, it is
    // R.id.circleIndicator if the pager was found but the indicator was not.
    missingId: {
      id = R.id.bannerViewPager2;
      NoScrollViewPager bannerViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager2 == null) {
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

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new LayoutBanner2Binding((ConstraintLayout) rootView, bannerViewPager2,
          circleIndicator, tvPageNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
