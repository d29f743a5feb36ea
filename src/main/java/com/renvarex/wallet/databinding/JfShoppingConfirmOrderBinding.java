/*
 * Binds the jf_shopping_confirm_order layout, whose root is a ScrollView, to 37 typed public
 * fields. Control runs one way: either inflate builds the tree and passes it to bind, or a caller
 * hands bind an existing tree. bind then resolves each id in a fixed order and calls the private
 * constructor only when none is missing. The holder stores references only and sets no text,
 * listener or adapter; callers fill and wire the views through the fields. A layout without any
 * one of the ids makes bind throw rather than return a holder.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class JfShoppingConfirmOrderBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is typed as ScrollView to match
   * the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * The same holds for lineCoupon, shoppingCouponLine and taxReductionLine.
   */
  @NonNull
  public final View activityDiscountLine;

  /**
   * A CheckBox, so its checked state can be read or changed through this field; no listener is
   * attached in this class.
   */
  @NonNull
  public final CheckBox cbAiCard;

  @NonNull
  public final ConstraintLayout clAiCard;

  @NonNull
  public final ConstraintLayout clLimitedTimeOffer;

  @NonNull
  public final RelativeLayout containerFreightCost;

  @NonNull
  public final RelativeLayout containerFreightReduce;

  @NonNull
  public final LinearLayout containerShoppingInfo;

  @NonNull
  public final ImageView ivAiCardTips;

  @NonNull
  public final ImageView ivAppliancesMore;

  @NonNull
  public final ImageView ivCouponMore;

  @NonNull
  public final ImageView ivFreightReduce;

  @NonNull
  public final View lineCoupon;

  @NonNull
  public final RelativeLayout rlApplicationContainer;

  /**
   * Declared as LinearLayout even though the rl prefix elsewhere goes with RelativeLayout. Code
   * treating it as a RelativeLayout will not compile, and the layout must supply a LinearLayout or
   * subclass at this id.
   */
  @NonNull
  public final LinearLayout rlCouponContainer;

  @NonNull
  public final RelativeLayout rlMembershipReductionContainer;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvShoppingService;

  @NonNull
  public final View shoppingCouponLine;

  @NonNull
  public final View taxReductionLine;

  @NonNull
  public final TextView tvActivityDiscount;

  @NonNull
  public final TextView tvAiCardTips;

  @NonNull
  public final TextView tvAiCardTitle;

  @NonNull
  public final TextView tvApplicationInstallTime;

  @NonNull
  public final TextView tvApplicationSendTime;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvFreightCost;

  @NonNull
  public final TextView tvFreightReduceAll;

  @NonNull
  public final TextView tvFreightReduceTitle;

  @NonNull
  public final TextView tvInitialPrice;

  @NonNull
  public final TextView tvLimitedTimeOfferContent;

  @NonNull
  public final TextView tvMarketingCopy;

  @NonNull
  public final TextView tvMembershipReduction;

  @NonNull
  public final TextView tvMsgLeft;

  /**
   * An EditText, unlike its TextView neighbour tvMsgLeft, so text the user types is read from this
   * field. EditText extends TextView, so TextView methods also work on it.
   */
  @NonNull
  public final EditText tvMsgRight;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShoppingOrderAmount;

  @NonNull
  public final TextView tvTruthPrice;

  /**
   * Private, so instances come only from bind, which passes every argument after checking it is
   * non-null. Argument order must match the field list: many parameters share the TextView type,
   * so a swap would still compile but bind the wrong view.
   */
  private JfShoppingConfirmOrderBinding(@NonNull ScrollView rootView,
      @NonNull View activityDiscountLine, @NonNull CheckBox cbAiCard,
      @NonNull ConstraintLayout clAiCard, @NonNull ConstraintLayout clLimitedTimeOffer,
      @NonNull RelativeLayout containerFreightCost, @NonNull RelativeLayout containerFreightReduce,
      @NonNull LinearLayout containerShoppingInfo, @NonNull ImageView ivAiCardTips,
      @NonNull ImageView ivAppliancesMore, @NonNull ImageView ivCouponMore,
      @NonNull ImageView ivFreightReduce, @NonNull View lineCoupon,
      @NonNull RelativeLayout rlApplicationContainer, @NonNull LinearLayout rlCouponContainer,
      @NonNull RelativeLayout rlMembershipReductionContainer,
      @NonNull RecyclerView rvShoppingService, @NonNull View shoppingCouponLine,
      @NonNull View taxReductionLine, @NonNull TextView tvActivityDiscount,
      @NonNull TextView tvAiCardTips, @NonNull TextView tvAiCardTitle,
      @NonNull TextView tvApplicationInstallTime, @NonNull TextView tvApplicationSendTime,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvFreightCost,
      @NonNull TextView tvFreightReduceAll, @NonNull TextView tvFreightReduceTitle,
      @NonNull TextView tvInitialPrice, @NonNull TextView tvLimitedTimeOfferContent,
      @NonNull TextView tvMarketingCopy, @NonNull TextView tvMembershipReduction,
      @NonNull TextView tvMsgLeft, @NonNull EditText tvMsgRight, @NonNull TextView tvOrderTips,
      @NonNull TextView tvRemark, @NonNull TextView tvShoppingOrderAmount,
      @NonNull TextView tvTruthPrice) {
    // Plain assignments with no checks; the non-null guarantee comes from bind before this call.
    this.rootView = rootView;
    this.activityDiscountLine = activityDiscountLine;
    this.cbAiCard = cbAiCard;
    this.clAiCard = clAiCard;
    this.clLimitedTimeOffer = clLimitedTimeOffer;
    this.containerFreightCost = containerFreightCost;
    this.containerFreightReduce = containerFreightReduce;
    this.containerShoppingInfo = containerShoppingInfo;
    this.ivAiCardTips = ivAiCardTips;
    this.ivAppliancesMore = ivAppliancesMore;
    this.ivCouponMore = ivCouponMore;
    this.ivFreightReduce = ivFreightReduce;
    this.lineCoupon = lineCoupon;
    this.rlApplicationContainer = rlApplicationContainer;
    this.rlCouponContainer = rlCouponContainer;
    this.rlMembershipReductionContainer = rlMembershipReductionContainer;
    this.rvShoppingService = rvShoppingService;
    this.shoppingCouponLine = shoppingCouponLine;
    this.taxReductionLine = taxReductionLine;
    this.tvActivityDiscount = tvActivityDiscount;
    this.tvAiCardTips = tvAiCardTips;
    this.tvAiCardTitle = tvAiCardTitle;
    this.tvApplicationInstallTime = tvApplicationInstallTime;
    this.tvApplicationSendTime = tvApplicationSendTime;
    this.tvCouponTitle = tvCouponTitle;
    this.tvFreightCost = tvFreightCost;
    this.tvFreightReduceAll = tvFreightReduceAll;
    this.tvFreightReduceTitle = tvFreightReduceTitle;
    this.tvInitialPrice = tvInitialPrice;
    this.tvLimitedTimeOfferContent = tvLimitedTimeOfferContent;
    this.tvMarketingCopy = tvMarketingCopy;
    this.tvMembershipReduction = tvMembershipReduction;
    this.tvMsgLeft = tvMsgLeft;
    this.tvMsgRight = tvMsgRight;
    this.tvOrderTips = tvOrderTips;
    this.tvRemark = tvRemark;
    this.tvShoppingOrderAmount = tvShoppingOrderAmount;
    this.tvTruthPrice = tvTruthPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then carries no parent
   * layout params.
   */
  @NonNull
  public static JfShoppingConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params and attaching
   * is done separately by addView. A true attachToParent with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static JfShoppingConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jf_shopping_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already inside the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ScrollView holding all 37 ids, not only one from inflate, so
   * a tree built elsewhere can be bound too.
   */
  @NonNull
  public static JfShoppingConfirmOrderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup writes id before searching. When a check fails, id still holds the id that was
      // not found, and the views found so far are dropped.
      id = R.id.activity_discount_line;
      View activityDiscountLine = ViewBindings.findChildViewById(rootView, id);
      if (activityDiscountLine == null) {
        break missingId;
      }

      id = R.id.cb_ai_card;
      // The generic result is cast to CheckBox on assignment. A view of another type at this id
      // therefore throws ClassCastException here rather than being reported as missing, and the
      // same holds for every typed lookup below.
      CheckBox cbAiCard = ViewBindings.findChildViewById(rootView, id);
      if (cbAiCard == null) {
        break missingId;
      }

      id = R.id.cl_ai_card;
      ConstraintLayout clAiCard = ViewBindings.findChildViewById(rootView, id);
      if (clAiCard == null) {
        break missingId;
      }

      id = R.id.cl_limited_time_offer;
      ConstraintLayout clLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (clLimitedTimeOffer == null) {
        break missingId;
      }

      id = R.id.container_freight_cost;
      RelativeLayout containerFreightCost = ViewBindings.findChildViewById(rootView, id);
      if (containerFreightCost == null) {
        break missingId;
      }

      id = R.id.container_freight_reduce;
      RelativeLayout containerFreightReduce = ViewBindings.findChildViewById(rootView, id);
      if (containerFreightReduce == null) {
        break missingId;
      }

      id = R.id.container_shopping_info;
      LinearLayout containerShoppingInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerShoppingInfo == null) {
        break missingId;
      }

      id = R.id.iv_ai_card_tips;
      ImageView ivAiCardTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCardTips == null) {
        break missingId;
      }

      id = R.id.iv_appliances_more;
      ImageView ivAppliancesMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliancesMore == null) {
        break missingId;
      }

      id = R.id.iv_coupon_more;
      ImageView ivCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMore == null) {
        break missingId;
      }

      id = R.id.iv_freight_reduce;
      ImageView ivFreightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivFreightReduce == null) {
        break missingId;
      }

      id = R.id.line_coupon;
      View lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.rl_application_container;
      RelativeLayout rlApplicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicationContainer == null) {
        break missingId;
      }

      id = R.id.rl_coupon_container;
      // A LinearLayout is expected at rl_coupon_container; a RelativeLayout there makes this
      // assignment throw ClassCastException.
      LinearLayout rlCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponContainer == null) {
        break missingId;
      }

      id = R.id.rl_membership_reduction_container;
      RelativeLayout rlMembershipReductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMembershipReductionContainer == null) {
        break missingId;
      }

      id = R.id.rv_shopping_service;
      RecyclerView rvShoppingService = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingService == null) {
        break missingId;
      }

      id = R.id.shopping_coupon_line;
      View shoppingCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCouponLine == null) {
        break missingId;
      }

      id = R.id.tax_reduction_line;
      View taxReductionLine = ViewBindings.findChildViewById(rootView, id);
      if (taxReductionLine == null) {
        break missingId;
      }

      id = R.id.tv_activity_discount;
      TextView tvActivityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDiscount == null) {
        break missingId;
      }

      id = R.id.tv_ai_card_tips;
      TextView tvAiCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCardTips == null) {
        break missingId;
      }

      // Example: if tv_ai_card_title is absent but the 20 earlier ids are present, the check below
      // breaks out with id equal to R.id.tv_ai_card_title. The 20 found views are discarded, and
      // the message names that resource.
      id = R.id.tv_ai_card_title;
      TextView tvAiCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCardTitle == null) {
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

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_freight_cost;
      TextView tvFreightCost = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightCost == null) {
        break missingId;
      }

      id = R.id.tv_freight_reduce_all;
      TextView tvFreightReduceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightReduceAll == null) {
        break missingId;
      }

      id = R.id.tv_freight_reduce_title;
      TextView tvFreightReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightReduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_initial_price;
      TextView tvInitialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialPrice == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_offer_content;
      TextView tvLimitedTimeOfferContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeOfferContent == null) {
        break missingId;
      }

      id = R.id.tv_marketing_copy;
      TextView tvMarketingCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingCopy == null) {
        break missingId;
      }

      id = R.id.tv_membership_reduction;
      TextView tvMembershipReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipReduction == null) {
        break missingId;
      }

      id = R.id.tv_msg_left;
      TextView tvMsgLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      id = R.id.tv_msg_right;
      // Must be an EditText or subclass. A plain TextView with id tv_msg_right fails the cast on
      // this assignment before the null check runs.
      EditText tvMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shopping_order_amount;
      TextView tvShoppingOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingOrderAmount == null) {
        break missingId;
      }

      // Last lookup. When several ids are missing, only the first in this order is reported, so
      // reordering these blocks changes which name appears in the exception.
      id = R.id.tv_truth_price;
      TextView tvTruthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTruthPrice == null) {
        break missingId;
      }

      // Reached only after all 37 lookups succeed. The cast throws ClassCastException when the
      // root is not a ScrollView, even though every child was found.
      return new JfShoppingConfirmOrderBinding((ScrollView) rootView, activityDiscountLine, cbAiCard,
          clAiCard, clLimitedTimeOffer, containerFreightCost, containerFreightReduce,
          containerShoppingInfo, ivAiCardTips, ivAppliancesMore, ivCouponMore, ivFreightReduce,
          lineCoupon, rlApplicationContainer, rlCouponContainer, rlMembershipReductionContainer,
          rvShoppingService, shoppingCouponLine, taxReductionLine, tvActivityDiscount, tvAiCardTips,
          tvAiCardTitle, tvApplicationInstallTime, tvApplicationSendTime, tvCouponTitle,
          tvFreightCost, tvFreightReduceAll, tvFreightReduceTitle, tvInitialPrice,
          tvLimitedTimeOfferContent, tvMarketingCopy, tvMembershipReduction, tvMsgLeft, tvMsgRight,
          tvOrderTips, tvRemark, tvShoppingOrderAmount, tvTruthPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // package:id/tv_remark when tv_remark is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, so a caller never receives a holder
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
