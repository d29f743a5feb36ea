/*
 * Holds ready-made references to the RelativeLayout root of the shopping_activity_confirm layout
 * and six child views: two price TextViews, an OK container, a bottom LinearLayout and two OK
 * TextViews. inflate builds the view tree, optionally adds it to a parent, then hands the root to
 * bind. bind resolves the children by id one at a time and constructs the holder only if all six
 * exist. If any is absent, it throws with that id's resource name, so the first missing id in
 * lookup order is the one reported.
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

public final class ShoppingActivityConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmOrderMonthPrice;

  @NonNull
  public final TextView confirmOrderTotalPrice;

  @NonNull
  public final RelativeLayout containerOk;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOkTips;

  private ShoppingActivityConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmOrderMonthPrice, @NonNull TextView confirmOrderTotalPrice,
      @NonNull RelativeLayout containerOk, @NonNull LinearLayout llBottomContainer,
      @NonNull TextView tvOk, @NonNull TextView tvOkTips) {
    this.rootView = rootView;
    this.confirmOrderMonthPrice = confirmOrderMonthPrice;
    this.confirmOrderTotalPrice = confirmOrderTotalPrice;
    this.containerOk = containerOk;
    this.llBottomContainer = llBottomContainer;
    this.tvOk = tvOk;
    this.tvOkTips = tvOkTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params; the caller
    // attaches it later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind runs on the layout's own root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shopping_activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingActivityConfirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before testing, so a break at any step leaves id holding the
    // missing view's id for the message below; if the fourth lookup (ll_bottom_container) fails,
    // the last two are never tried.
    missingId: {
      id = R.id.confirm_order_month_price;
      TextView confirmOrderMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMonthPrice == null) {
        break missingId;
      }

      id = R.id.confirm_order_total_price;
      TextView confirmOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.container_ok;
      // The lookup is typed by the target variable, so a view with this id that is not a
      // RelativeLayout fails with ClassCastException rather than a missing-view error.
      RelativeLayout containerOk = ViewBindings.findChildViewById(rootView, id);
      if (containerOk == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok_tips;
      TextView tvOkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOkTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the bound root to be a
      // RelativeLayout.
      return new ShoppingActivityConfirmBinding((RelativeLayout) rootView, confirmOrderMonthPrice,
          confirmOrderTotalPrice, containerOk, llBottomContainer, tvOk, tvOkTips);
    }
    // The int id becomes a name such as com.renvarex.wallet:id/tv_ok so the failure shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
