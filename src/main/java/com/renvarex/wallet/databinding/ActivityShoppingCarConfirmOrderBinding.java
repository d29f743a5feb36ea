/*
 * Holds typed references to the children of the activity_shopping_car_confirm_order layout, whose
 * root is a ConstraintLayout. inflate creates the tree from the resource and passes it to bind.
 * bind resolves all twenty-five ids in a fixed order and constructs the binding only after each
 * one is found. The view under layout_recommend_goods is wrapped in its own
 * LayoutRecommendGoodsBinding, so that field holds a nested binding rather than a bare view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityShoppingCarConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the element under btn_submit_order only needs to be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView btnSubmitOrder;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * The three Group fields are ConstraintLayout helpers with no children of their own; they
   * reference other views by id, and setting a Group's visibility applies it to each referenced
   * view.
   */
  @NonNull
  public final Group groupDiscountCoupon;

  @NonNull
  public final Group groupFeeCoupon;

  @NonNull
  public final Group groupHasAddress;

  @NonNull
  public final ImageView ivAddressArrow;

  /**
   * Unlike every other field, this holds a LayoutRecommendGoodsBinding built from the included
   * view, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutRecommendGoodsBinding layoutRecommendGoods;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressPersonInfo;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvDiscountCouponTitle;

  @NonNull
  public final TextView tvDiscountCouponValue;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvFeeCouponTitle;

  @NonNull
  public final TextView tvFeeCouponValue;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvGoodsPriceTitle;

  @NonNull
  public final TextView tvGoodsPriceValue;

  /**
   * These three are typed as plain View, so any view class in the layout satisfies their lookups
   * and no further API is assumed.
   */
  @NonNull
  public final View viewBgAmount;

  @NonNull
  public final View viewBgDiscount;

  @NonNull
  public final View viewPlaceholderDiscount;

  /**
   * Called only from bind, with every argument already checked for null. Most parameters are
   * TextViews, so swapping two of them still compiles but binds the wrong view; the argument list
   * in bind must keep this exact order.
   */
  private ActivityShoppingCarConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmitOrder, @NonNull ConstraintLayout clAddress,
      @NonNull Group groupDiscountCoupon, @NonNull Group groupFeeCoupon,
      @NonNull Group groupHasAddress, @NonNull ImageView ivAddressArrow,
      @NonNull LayoutRecommendGoodsBinding layoutRecommendGoods, @NonNull RecyclerView rlGoods,
      @NonNull TextView tvAddressArea, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressPersonInfo, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountValue, @NonNull TextView tvDiscountCouponTitle,
      @NonNull TextView tvDiscountCouponValue, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvFeeCouponTitle, @NonNull TextView tvFeeCouponValue,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvFeeValue,
      @NonNull TextView tvGoodsPriceTitle, @NonNull TextView tvGoodsPriceValue,
      @NonNull View viewBgAmount, @NonNull View viewBgDiscount,
      @NonNull View viewPlaceholderDiscount) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.clAddress = clAddress;
    this.groupDiscountCoupon = groupDiscountCoupon;
    this.groupFeeCoupon = groupFeeCoupon;
    this.groupHasAddress = groupHasAddress;
    this.ivAddressArrow = ivAddressArrow;
    this.layoutRecommendGoods = layoutRecommendGoods;
    this.rlGoods = rlGoods;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressPersonInfo = tvAddressPersonInfo;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDiscountCouponTitle = tvDiscountCouponTitle;
    this.tvDiscountCouponValue = tvDiscountCouponValue;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvFeeCouponTitle = tvFeeCouponTitle;
    this.tvFeeCouponValue = tvFeeCouponValue;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvGoodsPriceTitle = tvGoodsPriceTitle;
    this.tvGoodsPriceValue = tvGoodsPriceValue;
    this.viewBgAmount = viewBgAmount;
    this.viewBgDiscount = viewBgDiscount;
    this.viewPlaceholderDiscount = viewPlaceholderDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached, so the
    // caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only contributes layout params; the later addView
    // does the attaching and throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_shopping_car_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCarConfirmOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id just searched; e.g. if btn_submit_order and cl_address are found but
    // group_discount_coupon is not, the remaining twenty-two lookups are skipped and the message
    // ends in id/group_discount_coupon.
    missingId: {
      id = R.id.btn_submit_order;
      TextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.group_discount_coupon;
      Group groupDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.group_fee_coupon;
      Group groupFeeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupFeeCoupon == null) {
        break missingId;
      }

      id = R.id.group_has_address;
      Group groupHasAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupHasAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_arrow;
      ImageView ivAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.layout_recommend_goods;
      // Looked up as a plain View and null-checked here, so an absent layout_recommend_goods is
      // reported under this id before the nested bind receives it.
      View layoutRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendGoods == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws passes out
      // of this method uncaught before rl_goods and later ids are checked.
      LayoutRecommendGoodsBinding binding_layoutRecommendGoods = LayoutRecommendGoodsBinding.bind(layoutRecommendGoods);

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      TextView tvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_person_info;
      TextView tvAddressPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_title;
      TextView tvDiscountCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_value;
      TextView tvDiscountCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_empty_address;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_fee_coupon_title;
      TextView tvFeeCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_coupon_value;
      TextView tvFeeCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_title;
      TextView tvGoodsPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_value;
      TextView tvGoodsPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceValue == null) {
        break missingId;
      }

      id = R.id.view_bg_amount;
      View viewBgAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAmount == null) {
        break missingId;
      }

      id = R.id.view_bg_discount;
      View viewBgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDiscount == null) {
        break missingId;
      }

      id = R.id.view_placeholder_discount;
      View viewPlaceholderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderDiscount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, and it runs only after all twenty-five children were resolved.
      return new ActivityShoppingCarConfirmOrderBinding((ConstraintLayout) rootView, btnSubmitOrder,
          clAddress, groupDiscountCoupon, groupFeeCoupon, groupHasAddress, ivAddressArrow,
          binding_layoutRecommendGoods, rlGoods, tvAddressArea, tvAddressDetail,
          tvAddressPersonInfo, tvAmountTitle, tvAmountValue, tvDiscountCouponTitle,
          tvDiscountCouponValue, tvEmptyAddress, tvFeeCouponTitle, tvFeeCouponValue, tvFeeTitle,
          tvFeeValue, tvGoodsPriceTitle, tvGoodsPriceValue, viewBgAmount, viewBgDiscount,
          viewPlaceholderDiscount);
    }
    // Reached only through a break; getResourceName turns the integer id back into a name of the
    // form package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
