/*
 * Gives typed access to the views of the shopping_activity_detail layout, so callers can reach
 * order, payment, freight and action views without repeated id lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by id in a
 * fixed order and passes them all to the private constructor. If any child is missing, bind throws
 * a NullPointerException that names the first missing id, so a binding either has all fields set
 * or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Implements ViewBinding through getRoot. The constructor is private, so instances come only from
 * bind, directly or through inflate, and every field is checked for presence before construction.
 */
public final class ShoppingActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same view passed to bind, cast to
   * RelativeLayout there, so a root of any other type fails the cast rather than reaching this
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind looks up. When several views are absent from the layout, the error names
   * btn_copy, not the others, because bind stops at the first miss.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final RelativeLayout containerActivityDiscount;

  /**
   * Declared as LinearLayout, like containerFreight, while the other container fields are
   * RelativeLayout. The view at container_bottom must really be a LinearLayout, or the assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final RelativeLayout containerCreditRealPay;

  @NonNull
  public final LinearLayout containerFreight;

  @NonNull
  public final RelativeLayout containerFreightReduce;

  @NonNull
  public final RelativeLayout containerFullRealPay;

  @NonNull
  public final RelativeLayout containerIntegral;

  @NonNull
  public final RelativeLayout rlApplicationContainer;

  @NonNull
  public final RelativeLayout rlExtPayinfoBalance;

  @NonNull
  public final RelativeLayout rlExtPayinfoDeposit;

  /**
   * One of the four RecyclerView fields. bind only checks that it exists; this class sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvScreenInsurance;

  @NonNull
  public final RecyclerView rvShoppingCarViewInfo;

  @NonNull
  public final RecyclerView rvShoppingChildOrder;

  @NonNull
  public final RecyclerView rvShoppingViewInfo;

  @NonNull
  public final TextView tvActivityDiscount;

  @NonNull
  public final TextView tvActivityDiscountTitle;

  @NonNull
  public final TextView tvApplicationInstallTime;

  @NonNull
  public final TextView tvApplicationSendTime;

  @NonNull
  public final TextView tvApplySell;

  @NonNull
  public final TextView tvAuditProgress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvCreditRealPay;

  @NonNull
  public final TextView tvExtPayinfo;

  @NonNull
  public final TextView tvExtPayinfoBalance;

  @NonNull
  public final TextView tvExtPayinfoDeposit;

  @NonNull
  public final TextView tvExtPayinfoTips;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightReduce;

  @NonNull
  public final TextView tvFullRealPay;

  @NonNull
  public final TextView tvGoDownPayment;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderRemaining;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvShoppingOrderAmount;

  @NonNull
  public final TextView tvShoppingOrderNo;

  @NonNull
  public final TextView tvTraceOrder;

  @NonNull
  public final TextView tvTraceSell;

  /**
   * Parameters follow the field order, and bind passes them by position. Most parameters share the
   * TextView type, so swapping two in either list still compiles but binds the wrong views. A new
   * field must go in at the same place in the fields, this list, the assignments and bind's
   * constructor call.
   */
  private ShoppingActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull RelativeLayout containerActivityDiscount, @NonNull LinearLayout containerBottom,
      @NonNull RelativeLayout containerCreditRealPay, @NonNull LinearLayout containerFreight,
      @NonNull RelativeLayout containerFreightReduce, @NonNull RelativeLayout containerFullRealPay,
      @NonNull RelativeLayout containerIntegral, @NonNull RelativeLayout rlApplicationContainer,
      @NonNull RelativeLayout rlExtPayinfoBalance, @NonNull RelativeLayout rlExtPayinfoDeposit,
      @NonNull RecyclerView rvScreenInsurance, @NonNull RecyclerView rvShoppingCarViewInfo,
      @NonNull RecyclerView rvShoppingChildOrder, @NonNull RecyclerView rvShoppingViewInfo,
      @NonNull TextView tvActivityDiscount, @NonNull TextView tvActivityDiscountTitle,
      @NonNull TextView tvApplicationInstallTime, @NonNull TextView tvApplicationSendTime,
      @NonNull TextView tvApplySell, @NonNull TextView tvAuditProgress,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvCreditRealPay,
      @NonNull TextView tvExtPayinfo, @NonNull TextView tvExtPayinfoBalance,
      @NonNull TextView tvExtPayinfoDeposit, @NonNull TextView tvExtPayinfoTips,
      @NonNull TextView tvFreight, @NonNull TextView tvFreightReduce,
      @NonNull TextView tvFullRealPay, @NonNull TextView tvGoDownPayment,
      @NonNull TextView tvGoPay, @NonNull TextView tvIntegral,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderRemaining,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderTips,
      @NonNull TextView tvShoppingOrderAmount, @NonNull TextView tvShoppingOrderNo,
      @NonNull TextView tvTraceOrder, @NonNull TextView tvTraceSell) {
    // No null checks here. Non-null values are guaranteed only because bind returns early on any
    // miss, so calling this constructor from anywhere else would drop that guarantee.
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.containerActivityDiscount = containerActivityDiscount;
    this.containerBottom = containerBottom;
    this.containerCreditRealPay = containerCreditRealPay;
    this.containerFreight = containerFreight;
    this.containerFreightReduce = containerFreightReduce;
    this.containerFullRealPay = containerFullRealPay;
    this.containerIntegral = containerIntegral;
    this.rlApplicationContainer = rlApplicationContainer;
    this.rlExtPayinfoBalance = rlExtPayinfoBalance;
    this.rlExtPayinfoDeposit = rlExtPayinfoDeposit;
    this.rvScreenInsurance = rvScreenInsurance;
    this.rvShoppingCarViewInfo = rvShoppingCarViewInfo;
    this.rvShoppingChildOrder = rvShoppingChildOrder;
    this.rvShoppingViewInfo = rvShoppingViewInfo;
    this.tvActivityDiscount = tvActivityDiscount;
    this.tvActivityDiscountTitle = tvActivityDiscountTitle;
    this.tvApplicationInstallTime = tvApplicationInstallTime;
    this.tvApplicationSendTime = tvApplicationSendTime;
    this.tvApplySell = tvApplySell;
    this.tvAuditProgress = tvAuditProgress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvCreditRealPay = tvCreditRealPay;
    this.tvExtPayinfo = tvExtPayinfo;
    this.tvExtPayinfoBalance = tvExtPayinfoBalance;
    this.tvExtPayinfoDeposit = tvExtPayinfoDeposit;
    this.tvExtPayinfoTips = tvExtPayinfoTips;
    this.tvFreight = tvFreight;
    this.tvFreightReduce = tvFreightReduce;
    this.tvFullRealPay = tvFullRealPay;
    this.tvGoDownPayment = tvGoDownPayment;
    this.tvGoPay = tvGoPay;
    this.tvIntegral = tvIntegral;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderRemaining = tvOrderRemaining;
    this.tvOrderState = tvOrderState;
    this.tvOrderTips = tvOrderTips;
    this.tvShoppingOrderAmount = tvShoppingOrderAmount;
    this.tvShoppingOrderNo = tvShoppingOrderNo;
    this.tvTraceOrder = tvTraceOrder;
    this.tvTraceSell = tvTraceSell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own root, never the parent given to inflate, even when attachToParent
    // was true.
    return rootView;
  }

  @NonNull
  public static ShoppingActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no parent to turn the root's layout_
    // attributes into LayoutParams, so whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent, which bind
    // needs. The parent, when given, still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.shopping_activity_detail, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException. The
    // @Nullable parent is only safe to leave null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. If bind then throws for a missing view, the root stays attached to the
    // parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ShoppingActivityDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error message.
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // local variables in separate namespaces, so both compile.
    missingId: {
      // Each step sets id before the lookup, so a break leaves the id of the view that was not
      // found. Reordering a set and its lookup would report the wrong id.
      id = R.id.btn_copy;
      // findChildViewById is generic. The declared local type decides the cast, so a view of a
      // different class under this id throws ClassCastException here rather than reaching the
      // error path.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.container_activity_discount;
      RelativeLayout containerActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityDiscount == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_credit_real_pay;
      RelativeLayout containerCreditRealPay = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditRealPay == null) {
        break missingId;
      }

      id = R.id.container_freight;
      LinearLayout containerFreight = ViewBindings.findChildViewById(rootView, id);
      if (containerFreight == null) {
        break missingId;
      }

      id = R.id.container_freight_reduce;
      RelativeLayout containerFreightReduce = ViewBindings.findChildViewById(rootView, id);
      if (containerFreightReduce == null) {
        break missingId;
      }

      id = R.id.container_full_real_pay;
      RelativeLayout containerFullRealPay = ViewBindings.findChildViewById(rootView, id);
      if (containerFullRealPay == null) {
        break missingId;
      }

      id = R.id.container_integral;
      RelativeLayout containerIntegral = ViewBindings.findChildViewById(rootView, id);
      if (containerIntegral == null) {
        break missingId;
      }

      id = R.id.rl_application_container;
      RelativeLayout rlApplicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicationContainer == null) {
        break missingId;
      }

      id = R.id.rl_ext_payinfo_balance;
      RelativeLayout rlExtPayinfoBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlExtPayinfoBalance == null) {
        break missingId;
      }

      id = R.id.rl_ext_payinfo_deposit;
      RelativeLayout rlExtPayinfoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rlExtPayinfoDeposit == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the field names, not in layout order. For
      // example, with rv_screen_insurance and tv_go_pay both absent, only rv_screen_insurance is
      // reported.
      id = R.id.rv_screen_insurance;
      RecyclerView rvScreenInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenInsurance == null) {
        break missingId;
      }

      id = R.id.rv_shopping_car_view_info;
      RecyclerView rvShoppingCarViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCarViewInfo == null) {
        break missingId;
      }

      id = R.id.rv_shopping_child_order;
      RecyclerView rvShoppingChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingChildOrder == null) {
        break missingId;
      }

      id = R.id.rv_shopping_view_info;
      RecyclerView rvShoppingViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_activity_discount;
      TextView tvActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDiscount == null) {
        break missingId;
      }

      id = R.id.tv_activity_discount_title;
      TextView tvActivityDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_application_install_time;
      TextView tvApplicationInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_application_send_time;
      TextView tvApplicationSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSendTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_sell;
      TextView tvApplySell = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySell == null) {
        break missingId;
      }

      id = R.id.tv_audit_progress;
      TextView tvAuditProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_message;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tv_credit_real_pay;
      TextView tvCreditRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditRealPay == null) {
        break missingId;
      }

      id = R.id.tv_ext_payinfo;
      TextView tvExtPayinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtPayinfo == null) {
        break missingId;
      }

      id = R.id.tv_ext_payinfo_balance;
      TextView tvExtPayinfoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvExtPayinfoBalance == null) {
        break missingId;
      }

      id = R.id.tv_ext_payinfo_deposit;
      TextView tvExtPayinfoDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvExtPayinfoDeposit == null) {
        break missingId;
      }

      id = R.id.tv_ext_payinfo_tips;
      TextView tvExtPayinfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExtPayinfoTips == null) {
        break missingId;
      }

      // Only existence is checked. A view that is present but hidden or gone still binds.
      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_reduce;
      TextView tvFreightReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightReduce == null) {
        break missingId;
      }

      id = R.id.tv_full_real_pay;
      TextView tvFullRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFullRealPay == null) {
        break missingId;
      }

      id = R.id.tv_go_down_payment;
      TextView tvGoDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_remaining;
      TextView tvOrderRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemaining == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_shopping_order_amount;
      TextView tvShoppingOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_shopping_order_no;
      TextView tvShoppingOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_trace_order;
      TextView tvTraceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceOrder == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means all 43 child views were found.
      id = R.id.tv_trace_sell;
      TextView tvTraceSell = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceSell == null) {
        break missingId;
      }

      // The cast is the only type check on the root. A root that is not a RelativeLayout gets
      // through all 43 lookups and then fails here with ClassCastException, not with the
      // missing-view message.
      return new ShoppingActivityDetailBinding((RelativeLayout) rootView, btnCopy,
          containerActivityDiscount, containerBottom, containerCreditRealPay, containerFreight,
          containerFreightReduce, containerFullRealPay, containerIntegral, rlApplicationContainer,
          rlExtPayinfoBalance, rlExtPayinfoDeposit, rvScreenInsurance, rvShoppingCarViewInfo,
          rvShoppingChildOrder, rvShoppingViewInfo, tvActivityDiscount, tvActivityDiscountTitle,
          tvApplicationInstallTime, tvApplicationSendTime, tvApplySell, tvAuditProgress,
          tvCancelOrder, tvConfirmMessage, tvConfirmOrder, tvCreditRealPay, tvExtPayinfo,
          tvExtPayinfoBalance, tvExtPayinfoDeposit, tvExtPayinfoTips, tvFreight, tvFreightReduce,
          tvFullRealPay, tvGoDownPayment, tvGoPay, tvIntegral, tvOrderCreateTime, tvOrderRemaining,
          tvOrderState, tvOrderTips, tvShoppingOrderAmount, tvShoppingOrderNo, tvTraceOrder,
          tvTraceSell);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName returns
    // the full name in package:type/entry form, ending in id/tv_go_pay when tv_go_pay was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only that first id. After adding the reported view to the layout, a
    // second run can still fail on a later view in the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
