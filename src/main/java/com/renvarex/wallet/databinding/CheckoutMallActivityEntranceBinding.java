/*
 * Holds direct references to the views of the checkout_mall_activity_entrance layout so callers
 * can reach them without repeated lookups. Either inflate overload creates the layout and passes
 * the new root to bind. bind looks up fourteen child views by ID and stops with an exception at
 * the first one it cannot find. Because of that, every instance that gets built has all of its
 * fields set. The private constructor only stores what bind hands it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.MaxHeightRecyclerView;

public final class CheckoutMallActivityEntranceBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot. bind casts the
   * incoming view to RelativeLayout, so the layout's outermost element must be that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout btnGoPay;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final LinearLayout containerService;

  @NonNull
  public final FrameLayout flDividerSettlementCoupon;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final LinearLayout llSettlementCoupon;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final MaxHeightRecyclerView rvSettlementType;

  @NonNull
  public final TextView tvActivityTips;

  @NonNull
  public final TextView tvButtonTips;

  @NonNull
  public final TextView tvCheckoutOrderAmount;

  @NonNull
  public final TextView tvCheckoutOrderDaypay;

  @NonNull
  public final TextView tvItemSettlementCoupon;

  @NonNull
  public final TextView tvMallOrderAmount;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference without
   * checking it, because bind has already rejected any null.
   */
  private CheckoutMallActivityEntranceBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout btnGoPay, @NonNull FrameLayout containerLoading,
      @NonNull LinearLayout containerService, @NonNull FrameLayout flDividerSettlementCoupon,
      @NonNull LinearLayout llButtonContainer, @NonNull LinearLayout llSettlementCoupon,
      @NonNull RecyclerView rvService, @NonNull MaxHeightRecyclerView rvSettlementType,
      @NonNull TextView tvActivityTips, @NonNull TextView tvButtonTips,
      @NonNull TextView tvCheckoutOrderAmount, @NonNull TextView tvCheckoutOrderDaypay,
      @NonNull TextView tvItemSettlementCoupon, @NonNull TextView tvMallOrderAmount) {
    this.root = root;
    this.btnGoPay = btnGoPay;
    this.containerLoading = containerLoading;
    this.containerService = containerService;
    this.flDividerSettlementCoupon = flDividerSettlementCoupon;
    this.llButtonContainer = llButtonContainer;
    this.llSettlementCoupon = llSettlementCoupon;
    this.rvService = rvService;
    this.rvSettlementType = rvSettlementType;
    this.tvActivityTips = tvActivityTips;
    this.tvButtonTips = tvButtonTips;
    this.tvCheckoutOrderAmount = tvCheckoutOrderAmount;
    this.tvCheckoutOrderDaypay = tvCheckoutOrderDaypay;
    this.tvItemSettlementCoupon = tvItemSettlementCoupon;
    this.tvMallOrderAmount = tvMallOrderAmount;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one bind received, so the caller
   * can attach or display the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater does not turn the
   * root's layout_* attributes into layout params.
   */
  @NonNull
  public static CheckoutMallActivityEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. The inflater is
   * always called with attachToRoot false, so the returned view is the layout root rather than the
   * parent, and attaching is done by hand below. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static CheckoutMallActivityEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_mall_activity_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order. findChildViewById searches
   * through rootView's children, so rootView itself never matches. If rootView is not a ViewGroup,
   * the first lookup returns null.
   */
  @NonNull
  public static CheckoutMallActivityEntranceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup breaks out of the labeled block it
    // still holds the ID that was not found.
    int id;
    // Each null check jumps past this block; the return inside it runs only if all fourteen
    // lookups succeed. Example: if btn_go_pay exists but container_loading does not, id equals
    // R.id.container_loading at the break and no later lookup runs.
    missingId: {
      id = R.id.btn_go_pay;
      // The result type is taken from the local's declared type. If a view of another class has
      // this ID, the code throws ClassCastException here instead of getting null.
      LinearLayout btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_service;
      LinearLayout containerService = ViewBindings.findChildViewById(rootView, id);
      if (containerService == null) {
        break missingId;
      }

      id = R.id.fl_divider_settlement_coupon;
      FrameLayout flDividerSettlementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flDividerSettlementCoupon == null) {
        break missingId;
      }

      id = R.id.ll_button_container;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_settlement_coupon;
      LinearLayout llSettlementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementCoupon == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_settlement_type;
      MaxHeightRecyclerView rvSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlementType == null) {
        break missingId;
      }

      id = R.id.tv_activity_tips;
      TextView tvActivityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTips == null) {
        break missingId;
      }

      id = R.id.tv_button_tips;
      TextView tvButtonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTips == null) {
        break missingId;
      }

      id = R.id.tv_checkout_order_amount;
      TextView tvCheckoutOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_order_daypay;
      TextView tvCheckoutOrderDaypay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutOrderDaypay == null) {
        break missingId;
      }

      id = R.id.tv_item_settlement_coupon;
      TextView tvItemSettlementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSettlementCoupon == null) {
        break missingId;
      }

      id = R.id.tv_mall_order_amount;
      TextView tvMallOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMallOrderAmount == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root of the wrong type therefore shows
      // up as ClassCastException, not as a missing-ID message.
      return new CheckoutMallActivityEntranceBinding((RelativeLayout) rootView, btnGoPay,
          containerLoading, containerService, flDividerSettlementCoupon, llButtonContainer,
          llSettlementCoupon, rvService, rvSettlementType, tvActivityTips, tvButtonTips,
          tvCheckoutOrderAmount, tvCheckoutOrderDaypay, tvItemSettlementCoupon,
          tvMallOrderAmount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
