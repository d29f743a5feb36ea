/*
 * Wraps the inflated activity_address_manage layout as public final fields: a LinearLayout root
 * whose children include a PullToRefreshListView, an ImageView, a TextView and two LinearLayouts.
 * inflate builds the tree and hands its root to bind. bind finds the five views by id, throws if
 * any is absent, and otherwise returns the finished binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoneDataTips;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llNoneTips;

  @NonNull
  public final PullToRefreshListView ptrlv;

  @NonNull
  public final TextView tvNoneDataTips;

  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoneDataTips, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llNoneTips, @NonNull PullToRefreshListView ptrlv,
      @NonNull TextView tvNoneDataTips) {
    this.rootView = rootView;
    this.ivNoneDataTips = ivNoneDataTips;
    this.llAddAddress = llAddAddress;
    this.llNoneTips = llNoneTips;
    this.ptrlv = ptrlv;
    this.tvNoneDataTips = tvNoneDataTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the view passed to bind is
    // always the inflated root, never parent.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out here, id
    // still identifies that view.
    missingId: {
      id = R.id.iv_none_data_tips;
      ImageView ivNoneDataTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNoneDataTips == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_none_tips;
      LinearLayout llNoneTips = ViewBindings.findChildViewById(rootView, id);
      if (llNoneTips == null) {
        break missingId;
      }

      id = R.id.ptrlv;
      PullToRefreshListView ptrlv = ViewBindings.findChildViewById(rootView, id);
      if (ptrlv == null) {
        break missingId;
      }

      id = R.id.tv_none_data_tips;
      TextView tvNoneDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneDataTips == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed, and the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityAddressManageBinding((LinearLayout) rootView, ivNoneDataTips, llAddAddress,
          llNoneTips, ptrlv, tvNoneDataTips);
    }
    // If ptrlv is absent, the message names ptrlv after the three views before it were found, and
    // tv_none_data_tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
