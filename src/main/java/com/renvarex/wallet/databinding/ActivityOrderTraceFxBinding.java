/*
 * Binds the activity_order_trace_fx layout to typed, non-null references to thirteen of its child
 * views under a NestedScrollView root. Both inflate overloads hand the inflated root to bind. bind
 * looks up every required child by ID, stops at the first absent one and throws with its resource
 * name. Only when all thirteen are found does the private constructor run, so a returned instance
 * never holds a null view. The instance keeps no other state: callers read the public fields and
 * getRoot, and must fill the views themselves.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityOrderTraceFxBinding implements ViewBinding {
  /**
   * The layout's outermost view, held privately and handed out only through getRoot, so callers
   * see it typed as NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogisticsOrderNoCopy;

  @NonNull
  public final TextView btnOrderNoCopy;

  @NonNull
  public final ImageView ivLogisticsLogo;

  /**
   * List widget for the detail rows; this class only locates it, so any adapter or layout manager
   * has to be set by the caller before the list shows content.
   */
  @NonNull
  public final RecyclerView rlLogisticsDetail;

  @NonNull
  public final TextView tvLogisticsCompanyTitle;

  @NonNull
  public final TextView tvLogisticsCompanyValue;

  @NonNull
  public final TextView tvLogisticsOrderNoTitle;

  @NonNull
  public final TextView tvLogisticsOrderNoValue;

  @NonNull
  public final TextView tvLogisticsState;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderNoValue;

  /**
   * Plain View references, matching the type bind looks them up as, so only the base View API is
   * available through these fields without a cast.
   */
  @NonNull
  public final View viewBgLogisticsInfo;

  @NonNull
  public final View viewPlaceholderInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checking them again.
   */
  private ActivityOrderTraceFxBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnLogisticsOrderNoCopy, @NonNull TextView btnOrderNoCopy,
      @NonNull ImageView ivLogisticsLogo, @NonNull RecyclerView rlLogisticsDetail,
      @NonNull TextView tvLogisticsCompanyTitle, @NonNull TextView tvLogisticsCompanyValue,
      @NonNull TextView tvLogisticsOrderNoTitle, @NonNull TextView tvLogisticsOrderNoValue,
      @NonNull TextView tvLogisticsState, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOrderNoValue, @NonNull View viewBgLogisticsInfo,
      @NonNull View viewPlaceholderInfo) {
    this.rootView = rootView;
    this.btnLogisticsOrderNoCopy = btnLogisticsOrderNoCopy;
    this.btnOrderNoCopy = btnOrderNoCopy;
    this.ivLogisticsLogo = ivLogisticsLogo;
    this.rlLogisticsDetail = rlLogisticsDetail;
    this.tvLogisticsCompanyTitle = tvLogisticsCompanyTitle;
    this.tvLogisticsCompanyValue = tvLogisticsCompanyValue;
    this.tvLogisticsOrderNoTitle = tvLogisticsOrderNoTitle;
    this.tvLogisticsOrderNoValue = tvLogisticsOrderNoValue;
    this.tvLogisticsState = tvLogisticsState;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderNoValue = tvOrderNoValue;
    this.viewBgLogisticsInfo = viewBgLogisticsInfo;
    this.viewPlaceholderInfo = viewPlaceholderInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTraceFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and nothing
    // is attached, so the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTraceFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while leaving the actual add to the next step; a null parent yields a root with
    // no parent-derived params.
    View root = inflater.inflate(R.layout.activity_order_trace_fx, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; the view is added before bind runs, so a missing-view error from bind
    // leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTraceFxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.btn_logistics_order_no_copy;
      TextView btnLogisticsOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.btn_order_no_copy;
      TextView btnOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.iv_logistics_logo;
      ImageView ivLogisticsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsLogo == null) {
        break missingId;
      }

      id = R.id.rl_logistics_detail;
      RecyclerView rlLogisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsDetail == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company_title;
      TextView tvLogisticsCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company_value;
      TextView tvLogisticsCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order_no_title;
      TextView tvLogisticsOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_order_no_value;
      TextView tvLogisticsOrderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsOrderNoValue == null) {
        break missingId;
      }

      id = R.id.tv_logistics_state;
      TextView tvLogisticsState = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no_value;
      TextView tvOrderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoValue == null) {
        break missingId;
      }

      id = R.id.view_bg_logistics_info;
      View viewBgLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.view_placeholder_info;
      View viewPlaceholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderInfo == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a NestedScrollView; any other root type
      // fails here with ClassCastException even after every child lookup succeeded.
      return new ActivityOrderTraceFxBinding((NestedScrollView) rootView, btnLogisticsOrderNoCopy,
          btnOrderNoCopy, ivLogisticsLogo, rlLogisticsDetail, tvLogisticsCompanyTitle,
          tvLogisticsCompanyValue, tvLogisticsOrderNoTitle, tvLogisticsOrderNoValue,
          tvLogisticsState, tvOrderNoTitle, tvOrderNoValue, viewBgLogisticsInfo,
          viewPlaceholderInfo);
    }
    // Reached only through a break, when id still holds the ID of the lookup that failed;
    // getResourceName turns it into a readable package:type/entry name for the message, and would
    // itself throw if the ID were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or either inflate overload never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
