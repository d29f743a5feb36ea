/*
 * Binds the views of the activity_logistics_detail layout, whose root is a NestedScrollView, to
 * final public fields. Either inflate overload creates the layout and passes its root to bind.
 * bind finds thirteen child views by id in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws with the name of the first id it could not find. The
 * fields are set once in the private constructor and never change.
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

public final class ActivityLogisticsDetailBinding implements ViewBinding {
  /**
   * getRoot() returns this view. Unlike the child fields, it is not found by id; it is the
   * inflated root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogisticsOrderNoCopy;

  @NonNull
  public final TextView btnOrderNoCopy;

  @NonNull
  public final ImageView ivLogisticsLogo;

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
   * Typed as a plain View, so bind accepts a view of any class with this id without a
   * ClassCastException.
   */
  @NonNull
  public final View viewBgLogisticsInfo;

  @NonNull
  public final View viewPlaceholderInfo;

  /**
   * Only bind calls this constructor, so a constructed instance never holds a null view.
   */
  private ActivityLogisticsDetailBinding(@NonNull NestedScrollView rootView,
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
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, not parent.
    // parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_logistics_detail, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent set to true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and stop at the first null. For example, if rl_logistics_detail is
    // absent, the three views before it were found, id holds R.id.rl_logistics_detail, and the
    // nine views after it are never searched.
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
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment instead of taking the missing-id path.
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

      // The cast to NestedScrollView runs only after all thirteen lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ActivityLogisticsDetailBinding((NestedScrollView) rootView, btnLogisticsOrderNoCopy,
          btnOrderNoCopy, ivLogisticsLogo, rlLogisticsDetail, tvLogisticsCompanyTitle,
          tvLogisticsCompanyValue, tvLogisticsOrderNoTitle, tvLogisticsOrderNoValue,
          tvLogisticsState, tvOrderNoTitle, tvOrderNoValue, viewBgLogisticsInfo,
          viewPlaceholderInfo);
    }
    // Turns the numeric id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
