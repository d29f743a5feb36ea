/*
 * Gives typed access to the views of the shopping_layout_detail_aihua layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or they call bind on a tree they already have. bind finds each required child by id and
 * only then runs the private constructor, so every public field is set once and is never null
 * afterwards. A tree that lacks any required id makes bind throw rather than return a partial
 * binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ShoppingLayoutDetailAihuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout containerAihua;

  @NonNull
  public final LinearLayout containerService;

  @NonNull
  public final LinearLayout llRepaymentDetailMore;

  @NonNull
  public final RecyclerView rvInstallmentList;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvDownPaymentAmount;

  @NonNull
  public final TextView tvPayDiscount;

  @NonNull
  public final TextView tvPayRealPaidAmount;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private, so only bind reaches it, and only after every lookup has succeeded; that is what lets
   * all fields be declared non-null.
   */
  private ShoppingLayoutDetailAihuaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAihua, @NonNull LinearLayout containerService,
      @NonNull LinearLayout llRepaymentDetailMore, @NonNull RecyclerView rvInstallmentList,
      @NonNull RecyclerView rvService, @NonNull TextView tvDownPaymentAmount,
      @NonNull TextView tvPayDiscount, @NonNull TextView tvPayRealPaidAmount,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.containerAihua = containerAihua;
    this.containerService = containerService;
    this.llRepaymentDetailMore = llRepaymentDetailMore;
    this.rvInstallmentList = rvInstallmentList;
    this.rvService = rvService;
    this.tvDownPaymentAmount = tvDownPaymentAmount;
    this.tvPayDiscount = tvPayDiscount;
    this.tvPayRealPaidAmount = tvPayRealPaidAmount;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingLayoutDetailAihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingLayoutDetailAihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root without adding it yet. Adding happens separately below, so bind always receives the
    // new root and not the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.shopping_layout_detail_aihua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingLayoutDetailAihuaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast assumes the root of the passed tree is a LinearLayout; any other root type throws
      // ClassCastException here, before any id is checked.
      LinearLayout containerAihua = (LinearLayout) rootView;

      // Each lookup writes its id into id before searching, so when a break leaves the block, id
      // still names the view that was not found. The checks run in this order, so if both
      // tv_pay_discount and tv_pay_type are absent, the message names tv_pay_discount.
      id = R.id.container_service;
      LinearLayout containerService = ViewBindings.findChildViewById(rootView, id);
      if (containerService == null) {
        break missingId;
      }

      id = R.id.ll_repayment_detail_more;
      LinearLayout llRepaymentDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentDetailMore == null) {
        break missingId;
      }

      id = R.id.rv_installment_list;
      RecyclerView rvInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentList == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_down_payment_amount;
      TextView tvDownPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_discount;
      TextView tvPayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pay_realPaidAmount;
      TextView tvPayRealPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRealPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ShoppingLayoutDetailAihuaBinding((LinearLayout) rootView, containerAihua,
          containerService, llRepaymentDetailMore, rvInstallmentList, rvService,
          tvDownPaymentAmount, tvPayDiscount, tvPayRealPaidAmount, tvPayType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
