/*
 * Attaches the confirm-order activity's views and click handlers using ButterKnife and detaches
 * them again. The constructor looks up each view by id and stores it in a field on the activity.
 * Six views forward clicks to target.onViewClicked through debounced listeners, and those six are
 * also kept in private fields. unbind clears the activity fields and removes the click listeners,
 * and it can run only once per binding. The constructor must run after the activity's content view
 * is set, because each lookup requires the view to exist.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public class JfConfirmOrderAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private JfConfirmOrderAct target;

  /**
   * This field and the five views below are kept so that unbind can remove their click listeners.
   * The activity does not hold the coupon container or the AI card tips views.
   */
  private View containerOkView;

  private View rlReceivingAddressView;

  private View rlApplicationContainerView;

  private View containerFreightReduceView;

  private View rlCouponContainerView;

  private View ivAiCardTipsView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public JfConfirmOrderAct_ViewBinding(JfConfirmOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order the fields are declared. If a lookup fails, it throws before later fields
   * are set, leaving the activity partly bound.
   */
  @UiThread
  public JfConfirmOrderAct_ViewBinding(final JfConfirmOrderAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted description is used in that message.
    target.tvJfAccount = Utils.findRequiredViewAsType(source, R.id.tv_jf_account, "field 'tvJfAccount'", TextView.class);
    target.tvJfAmount = Utils.findRequiredViewAsType(source, R.id.tv_jfAmount, "field 'tvJfAmount'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.container_ok, "field 'mContainer_ok' and method 'onViewClicked'");
    target.mContainer_ok = view;
    containerOkView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvOkTips = Utils.findRequiredViewAsType(source, R.id.tv_ok_tips, "field 'mTvOkTips'", TextView.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mConfirmOrderAddressIcRight = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_ic_right, "field 'mConfirmOrderAddressIcRight'", ImageView.class);
    target.mConfirmOrderAddressName = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_name, "field 'mConfirmOrderAddressName'", TextView.class);
    target.mConfirmOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_phone, "field 'mConfirmOrderAddressPhone'", TextView.class);
    target.mAddressLogo = Utils.findRequiredViewAsType(source, R.id.address_logo, "field 'mAddressLogo'", ImageView.class);
    target.mConfirmOrderAddressContent = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_content, "field 'mConfirmOrderAddressContent'", TextView.class);
    target.mConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_layout, "field 'mConfirmOrderAddressLayout'", RelativeLayout.class);
    target.mConfirmOrderAddAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_add_address, "field 'mConfirmOrderAddAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_receiving_address, "field 'mRlReceivingAddress' and method 'onViewClicked'");
    // The view is looked up once and cast with castView. The same instance is then used for both
    // the typed field and the listener.
    target.mRlReceivingAddress = Utils.castView(view, R.id.rl_receiving_address, "field 'mRlReceivingAddress'", RelativeLayout.class);
    rlReceivingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSkuInfoIcon = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_icon, "field 'mIvSkuInfoIcon'", ImageView.class);
    target.mConfirmOrderSkuinfoName = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_name, "field 'mConfirmOrderSkuinfoName'", TextView.class);
    target.mConfirmOrderSkuinfoSpecs = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_specs, "field 'mConfirmOrderSkuinfoSpecs'", FlowLayout.class);
    target.mConfirmOrderSkuinfoPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_price, "field 'mConfirmOrderSkuinfoPrice'", TextView.class);
    target.mConfirmOrderSkuinfoQuantity = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_quantity, "field 'mConfirmOrderSkuinfoQuantity'", TextView.class);
    target.mIvAppliancesMore = Utils.findRequiredViewAsType(source, R.id.iv_appliances_more, "field 'mIvAppliancesMore'", ImageView.class);
    target.mTvApplicationSendTime = Utils.findRequiredViewAsType(source, R.id.tv_application_send_time, "field 'mTvApplicationSendTime'", TextView.class);
    target.mTvApplicationInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_application_install_time, "field 'mTvApplicationInstallTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_application_container, "field 'mRlApplicationContainer' and method 'onViewClicked'");
    target.mRlApplicationContainer = Utils.castView(view, R.id.rl_application_container, "field 'mRlApplicationContainer'", RelativeLayout.class);
    rlApplicationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShoppingOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_amount, "field 'mTvShoppingOrderAmount'", TextView.class);
    target.mTvMsgLeft = Utils.findRequiredViewAsType(source, R.id.tv_msg_left, "field 'mTvMsgLeft'", TextView.class);
    // This id must be an EditText, even though the left message is a TextView. A layout using
    // another type fails the cast here.
    target.mTvMsgRight = Utils.findRequiredViewAsType(source, R.id.tv_msg_right, "field 'mTvMsgRight'", EditText.class);
    target.mConfirmOrderEmptyText = Utils.findRequiredViewAsType(source, R.id.confirm_order_empty_text, "field 'mConfirmOrderEmptyText'", TextView.class);
    target.mConfirmOrderEmpty = Utils.findRequiredViewAsType(source, R.id.confirm_order_empty, "field 'mConfirmOrderEmpty'", RelativeLayout.class);
    target.mRvShoppingService = Utils.findRequiredViewAsType(source, R.id.rv_shopping_service, "field 'mRvShoppingService'", RecyclerView.class);
    // Stored as a plain View, so any view type at this id is accepted.
    target.mLineShoppingCoupon = Utils.findRequiredView(source, R.id.shopping_coupon_line, "field 'mLineShoppingCoupon'");
    target.mIvCouponMore = Utils.findRequiredViewAsType(source, R.id.iv_coupon_more, "field 'mIvCouponMore'", ImageView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mLineCoupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'mLineCoupon'");
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemark'", TextView.class);
    target.mOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'mOrderTips'", TextView.class);
    // Also bound as a plain View, with no type check.
    target.mContainerFreightCost = Utils.findRequiredView(source, R.id.container_freight_cost, "field 'mContainerFreightCost'");
    target.mTvFreightCost = Utils.findRequiredViewAsType(source, R.id.tv_freight_cost, "field 'mTvFreightCost'", TextView.class);
    // Stored untyped, like container_ok, because the target field is only used as a View.
    view = Utils.findRequiredView(source, R.id.container_freight_reduce, "field 'mContainerFreightReduce' and method 'onViewClicked'");
    target.mContainerFreightReduce = view;
    containerFreightReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFreightReduceAll = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce_all, "field 'mTvFreightReduceAll'", TextView.class);
    target.mTvFreightReduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce_title, "field 'mTvFreightReduceTitle'", TextView.class);
    target.mTaxReductionLine = Utils.findRequiredView(source, R.id.tax_reduction_line, "field 'mTaxReductionLine'");
    target.mRlMembershipReductionContainer = Utils.findRequiredViewAsType(source, R.id.rl_membership_reduction_container, "field 'mRlMembershipReductionContainer'", RelativeLayout.class);
    target.mTvMembershipReduction = Utils.findRequiredViewAsType(source, R.id.tv_membership_reduction, "field 'mTvMembershipReduction'", TextView.class);
    target.mTvAiCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_title, "field 'mTvAiCardTitle'", TextView.class);
    target.mTvAiCardTips = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_tips, "field 'mTvAiCardTips'", TextView.class);
    target.mTvMarketingCopy = Utils.findRequiredViewAsType(source, R.id.tv_marketing_copy, "field 'mTvMarketingCopy'", TextView.class);
    target.mCbAiCard = Utils.findRequiredViewAsType(source, R.id.cb_ai_card, "field 'mCbAiCard'", CheckBox.class);
    target.mTvTruthPrice = Utils.findRequiredViewAsType(source, R.id.tv_truth_price, "field 'mTvTruthPrice'", TextView.class);
    target.mTvInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_initial_price, "field 'mTvInitialPrice'", TextView.class);
    target.mClAiCard = Utils.findRequiredViewAsType(source, R.id.cl_ai_card, "field 'mClAiCard'", ConstraintLayout.class);
    target.mClLimitedTimeOffer = Utils.findRequiredViewAsType(source, R.id.cl_limited_time_offer, "field 'mClLimitedTimeOffer'", ConstraintLayout.class);
    target.mTvLimitedTimeOffer = Utils.findRequiredViewAsType(source, R.id.tv_limited_time_offer_content, "field 'mTvLimitedTimeOffer'", TextView.class);
    // Only the click is bound here, with no activity field. The private field is what lets unbind
    // find this view again.
    view = Utils.findRequiredView(source, R.id.rl_coupon_container, "method 'onViewClicked'");
    rlCouponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only, like the coupon container. All six click targets call the same
    // onViewClicked, which must dispatch on the view's id.
    view = Utils.findRequiredView(source, R.id.iv_ai_card_tips, "method 'onViewClicked'");
    ivAiCardTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JfConfirmOrderAct target = this.target;
    // A second call throws instead of silently doing nothing. This is detected because target was
    // set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the next call still sees the
    // binding as used.
    this.target = null;

    // Nulls every activity field the constructor set. Code in the activity that reads them after
    // unbind gets null.
    target.tvJfAccount = null;
    target.tvJfAmount = null;
    target.mContainer_ok = null;
    target.mTvOk = null;
    target.mTvOkTips = null;
    target.mLlBottomContainer = null;
    target.mConfirmOrderAddressIcRight = null;
    target.mConfirmOrderAddressName = null;
    target.mConfirmOrderAddressPhone = null;
    target.mAddressLogo = null;
    target.mConfirmOrderAddressContent = null;
    target.mConfirmOrderAddressLayout = null;
    target.mConfirmOrderAddAddress = null;
    target.mRlReceivingAddress = null;
    target.mIvSkuInfoIcon = null;
    target.mConfirmOrderSkuinfoName = null;
    target.mConfirmOrderSkuinfoSpecs = null;
    target.mConfirmOrderSkuinfoPrice = null;
    target.mConfirmOrderSkuinfoQuantity = null;
    target.mIvAppliancesMore = null;
    target.mTvApplicationSendTime = null;
    target.mTvApplicationInstallTime = null;
    target.mRlApplicationContainer = null;
    target.mTvShoppingOrderAmount = null;
    target.mTvMsgLeft = null;
    target.mTvMsgRight = null;
    target.mConfirmOrderEmptyText = null;
    target.mConfirmOrderEmpty = null;
    target.mRvShoppingService = null;
    target.mLineShoppingCoupon = null;
    target.mIvCouponMore = null;
    target.mTvCouponTitle = null;
    target.mLineCoupon = null;
    target.mRemark = null;
    target.mOrderTips = null;
    target.mContainerFreightCost = null;
    target.mTvFreightCost = null;
    target.mContainerFreightReduce = null;
    target.mTvFreightReduceAll = null;
    target.mTvFreightReduceTitle = null;
    target.mTaxReductionLine = null;
    target.mRlMembershipReductionContainer = null;
    target.mTvMembershipReduction = null;
    target.mTvAiCardTitle = null;
    target.mTvAiCardTips = null;
    target.mTvMarketingCopy = null;
    target.mCbAiCard = null;
    target.mTvTruthPrice = null;
    target.mTvInitialPrice = null;
    target.mClAiCard = null;
    target.mClLimitedTimeOffer = null;
    target.mTvLimitedTimeOffer = null;

    // Listeners are removed so the views stop calling back into the activity after unbind. The
    // private references are cleared as well.
    containerOkView.setOnClickListener(null);
    containerOkView = null;
    rlReceivingAddressView.setOnClickListener(null);
    rlReceivingAddressView = null;
    rlApplicationContainerView.setOnClickListener(null);
    rlApplicationContainerView = null;
    containerFreightReduceView.setOnClickListener(null);
    containerFreightReduceView = null;
    rlCouponContainerView.setOnClickListener(null);
    rlCouponContainerView = null;
    ivAiCardTipsView.setOnClickListener(null);
    ivAiCardTipsView = null;
  }
}
