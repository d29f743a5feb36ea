/*
 * Binds the ConfirmOrderAct layout to the activity's view fields and sends clicks on seven views
 * to activity.onViewClicked. The two-argument constructor looks up every view in source and casts
 * it where a concrete type is needed. It also keeps its own references to the clickable views so
 * that unbind can remove their listeners. unbind clears the activity's fields and those listeners,
 * and it may run only once.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can release these bindings through that
 * interface.
 */
public class ConfirmOrderAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private ConfirmOrderAct activity;
    /**
     * These seven fields hold the clickable views so unbind can remove their listeners.
     * aiCardTipsView and refreshView are the only references to their views, because the activity
     * has no field for them.
     */
    private View containerOkView;
    private View receivingAddressView;
    private View applicationContainerView;
    private View couponContainerView;
    private View freightReduceContainerView;
    private View aiCardTipsView;
    private View refreshView;

    @UiThread
    public ConfirmOrderAct_ViewBinding(ConfirmOrderAct activity) {
        // Uses the decor view as the root, so every id must exist somewhere in the activity's
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmOrderAct_ViewBinding(final ConfirmOrderAct activity, View source) {
        this.activity = activity;
        activity.mConfirmOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_price, "field 'mConfirmOrderTotalPrice'", TextView.class);
        activity.mConfirmOrderMonthPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_month_price, "field 'mConfirmOrderMonthPrice'", TextView.class);
        // Found as a plain View because the field is typed View. The description names both the
        // field and the method, so a failed lookup reports which binding needed it.
        View view = Utils.findRequiredView(source, R.id.container_ok, "field 'mContainer_ok' and method 'onViewClicked'");
        activity.mContainer_ok = view;
        containerOkView = view;
        // DebouncingOnClickListener ignores a tap that arrives before it re-enables clicks. Two
        // quick taps landing before the re-enable post runs therefore produce one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view to the handler; that view is the only thing that tells
                // these seven sources apart.
                activity.onViewClicked(clickedView);
            }
        });
        activity.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        activity.mTvOkTips = Utils.findRequiredViewAsType(source, R.id.tv_ok_tips, "field 'mTvOkTips'", TextView.class);
        activity.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
        // Untyped lookup, so any view with this id is accepted without a type check.
        activity.mContainerShoppingInfo = Utils.findRequiredView(source, R.id.container_shopping_info, "field 'mContainerShoppingInfo'");
        activity.mConfirmOrderAddressIcRight = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_ic_right, "field 'mConfirmOrderAddressIcRight'", ImageView.class);
        activity.mConfirmOrderAddressName = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_name, "field 'mConfirmOrderAddressName'", TextView.class);
        activity.mConfirmOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_phone, "field 'mConfirmOrderAddressPhone'", TextView.class);
        activity.mAddressLogo = Utils.findRequiredViewAsType(source, R.id.address_logo, "field 'mAddressLogo'", ImageView.class);
        activity.mConfirmOrderAddressContent = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_content, "field 'mConfirmOrderAddressContent'", TextView.class);
        activity.mConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_layout, "field 'mConfirmOrderAddressLayout'", RelativeLayout.class);
        activity.mConfirmOrderAddAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_add_address, "field 'mConfirmOrderAddAddress'", LinearLayout.class);
        // Found once as a View, then castView checks that it is a RelativeLayout and throws with
        // the field named if not. The raw view is kept separately for removing the listener.
        view = Utils.findRequiredView(source, R.id.rl_receiving_address, "field 'mRlReceivingAddress' and method 'onViewClicked'");
        activity.mRlReceivingAddress = Utils.castView(view, R.id.rl_receiving_address, "field 'mRlReceivingAddress'", RelativeLayout.class);
        receivingAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Plain field bindings; the description string passed with each one is used only in error
        // messages.
        activity.mIvSkuInfoIcon = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_icon, "field 'mIvSkuInfoIcon'", ImageView.class);
        activity.mConfirmOrderSkuinfoName = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_name, "field 'mConfirmOrderSkuinfoName'", TextView.class);
        // FlowLayout is a widget from this app's widget package, so the lookup fails if the layout
        // uses a different class for this id.
        activity.mConfirmOrderSkuinfoSpecs = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_specs, "field 'mConfirmOrderSkuinfoSpecs'", FlowLayout.class);
        activity.mConfirmOrderSkuinfoPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_price, "field 'mConfirmOrderSkuinfoPrice'", TextView.class);
        activity.mConfirmOrderSkuinfoQuantity = Utils.findRequiredViewAsType(source, R.id.confirm_order_skuinfo_quantity, "field 'mConfirmOrderSkuinfoQuantity'", TextView.class);
        activity.mIvAppliancesMore = Utils.findRequiredViewAsType(source, R.id.iv_appliances_more, "field 'mIvAppliancesMore'", ImageView.class);
        activity.mTvApplicationSendTime = Utils.findRequiredViewAsType(source, R.id.tv_application_send_time, "field 'mTvApplicationSendTime'", TextView.class);
        activity.mTvApplicationInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_application_install_time, "field 'mTvApplicationInstallTime'", TextView.class);
        // Same find-then-cast pattern as the receiving address row.
        view = Utils.findRequiredView(source, R.id.rl_application_container, "field 'mRlApplicationContainer' and method 'onViewClicked'");
        activity.mRlApplicationContainer = Utils.castView(view, R.id.rl_application_container, "field 'mRlApplicationContainer'", RelativeLayout.class);
        applicationContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.mTvShoppingOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_amount, "field 'mTvShoppingOrderAmount'", TextView.class);
        activity.mTvMsgLeft = Utils.findRequiredViewAsType(source, R.id.tv_msg_left, "field 'mTvMsgLeft'", TextView.class);
        // Although the name reads like a label, the required type is EditText, so the layout must
        // declare an EditText or a subclass here.
        activity.mTvMsgRight = Utils.findRequiredViewAsType(source, R.id.tv_msg_right, "field 'mTvMsgRight'", EditText.class);
        // A required lookup succeeds only if the view is in the hierarchy, and visibility does not
        // matter. Empty-state views that start hidden must still be declared in the layout.
        activity.mConfirmOrderEmptyText = Utils.findRequiredViewAsType(source, R.id.confirm_order_empty_text, "field 'mConfirmOrderEmptyText'", TextView.class);
        activity.mConfirmOrderEmpty = Utils.findRequiredViewAsType(source, R.id.confirm_order_empty, "field 'mConfirmOrderEmpty'", RelativeLayout.class);
        // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
        activity.mRvShoppingService = Utils.findRequiredViewAsType(source, R.id.rv_shopping_service, "field 'mRvShoppingService'", RecyclerView.class);
        activity.mLineShoppingCoupon = Utils.findRequiredView(source, R.id.shopping_coupon_line, "field 'mLineShoppingCoupon'");
        activity.mIvCouponMore = Utils.findRequiredViewAsType(source, R.id.iv_coupon_more, "field 'mIvCouponMore'", ImageView.class);
        activity.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
        // Cast to LinearLayout, not RelativeLayout like the other rl_ rows, so changing the tag in
        // the layout requires changing this type too.
        view = Utils.findRequiredView(source, R.id.rl_coupon_container, "field 'mRlCouponContainer' and method 'onViewClicked'");
        activity.mRlCouponContainer = Utils.castView(view, R.id.rl_coupon_container, "field 'mRlCouponContainer'", LinearLayout.class);
        couponContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Divider views like this one are bound as plain View, so no cast can fail.
        activity.mLineCoupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'mLineCoupon'");
        activity.mRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemark'", TextView.class);
        activity.mOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'mOrderTips'", TextView.class);
        activity.mContainerFreightCost = Utils.findRequiredView(source, R.id.container_freight_cost, "field 'mContainerFreightCost'");
        activity.mTvFreightCost = Utils.findRequiredViewAsType(source, R.id.tv_freight_cost, "field 'mTvFreightCost'", TextView.class);
        // Typed View like the confirm area, so no cast is applied before the listener is attached.
        view = Utils.findRequiredView(source, R.id.container_freight_reduce, "field 'mContainerFreightReduce' and method 'onViewClicked'");
        activity.mContainerFreightReduce = view;
        freightReduceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        activity.mTvFreightReduceAll = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce_all, "field 'mTvFreightReduceAll'", TextView.class);
        activity.mTvFreightReduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce_title, "field 'mTvFreightReduceTitle'", TextView.class);
        activity.mTaxReductionLine = Utils.findRequiredView(source, R.id.tax_reduction_line, "field 'mTaxReductionLine'");
        activity.mRlMembershipReductionContainer = Utils.findRequiredViewAsType(source, R.id.rl_membership_reduction_container, "field 'mRlMembershipReductionContainer'", RelativeLayout.class);
        activity.mTvMembershipReduction = Utils.findRequiredViewAsType(source, R.id.tv_membership_reduction, "field 'mTvMembershipReduction'", TextView.class);
        activity.mTvAiCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_title, "field 'mTvAiCardTitle'", TextView.class);
        activity.mTvAiCardTips = Utils.findRequiredViewAsType(source, R.id.tv_ai_card_tips, "field 'mTvAiCardTips'", TextView.class);
        activity.mTvMarketingCopy = Utils.findRequiredViewAsType(source, R.id.tv_marketing_copy, "field 'mTvMarketingCopy'", TextView.class);
        // Bound as a field only; this class sets no click or check listener on the CheckBox.
        activity.mCbAiCard = Utils.findRequiredViewAsType(source, R.id.cb_ai_card, "field 'mCbAiCard'", CheckBox.class);
        activity.mTvTruthPrice = Utils.findRequiredViewAsType(source, R.id.tv_truth_price, "field 'mTvTruthPrice'", TextView.class);
        activity.mTvInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_initial_price, "field 'mTvInitialPrice'", TextView.class);
        // ConstraintLayout here is the androidx class, so the layout must use that class for this
        // id or the typed lookup fails.
        activity.mClAiCard = Utils.findRequiredViewAsType(source, R.id.cl_ai_card, "field 'mClAiCard'", ConstraintLayout.class);
        activity.mClLimitedTimeOffer = Utils.findRequiredViewAsType(source, R.id.cl_limited_time_offer, "field 'mClLimitedTimeOffer'", ConstraintLayout.class);
        // The id ends in _content while the field name does not; the id alone decides which view
        // is found.
        activity.mTvLimitedTimeOffer = Utils.findRequiredViewAsType(source, R.id.tv_limited_time_offer_content, "field 'mTvLimitedTimeOffer'", TextView.class);
        activity.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RecyclerView.class);
        activity.lineRecommendGoods = Utils.findRequiredView(source, R.id.line_recommend_goods, "field 'lineRecommendGoods'");
        activity.clRecommendGoods = Utils.findRequiredViewAsType(source, R.id.cl_recommend_goods, "field 'clRecommendGoods'", ConstraintLayout.class);
        activity.ivRecommendGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'ivRecommendGoods'", ImageView.class);
        activity.tvRecommendGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_name, "field 'tvRecommendGoodsName'", TextView.class);
        activity.flRecommendGoodsSpec = Utils.findRequiredViewAsType(source, R.id.fl_recommend_goods_spec, "field 'flRecommendGoodsSpec'", FlowLayout.class);
        activity.cbNeedRecommendGoods = Utils.findRequiredViewAsType(source, R.id.cb_need_recommend_goods, "field 'cbNeedRecommendGoods'", CheckBox.class);
        activity.tvRecommendGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_price, "field 'tvRecommendGoodsPrice'", TextView.class);
        // Bound only for its click: the description names no field, and aiCardTipsView is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.iv_ai_card_tips, "method 'onViewClicked'");
        aiCardTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // Like the tips icon, the refresh button has no activity field and can be reached only
        // through refreshView.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on the same value.
        ConfirmOrderAct activity = this.activity;
        if (activity == null) {
            // Thrown on a second call; a caller that might unbind twice must guard against it.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind call hits the exception above instead of
        // clearing again.
        this.activity = null;
        // Fields are cleared in the order they were bound. Every field assigned in the constructor
        // is reset here, so a new binding needs a line in both places.
        activity.mConfirmOrderTotalPrice = null;
        activity.mConfirmOrderMonthPrice = null;
        activity.mContainer_ok = null;
        activity.mTvOk = null;
        activity.mTvOkTips = null;
        activity.mLlBottomContainer = null;
        activity.mContainerShoppingInfo = null;
        activity.mConfirmOrderAddressIcRight = null;
        activity.mConfirmOrderAddressName = null;
        activity.mConfirmOrderAddressPhone = null;
        activity.mAddressLogo = null;
        activity.mConfirmOrderAddressContent = null;
        activity.mConfirmOrderAddressLayout = null;
        activity.mConfirmOrderAddAddress = null;
        activity.mRlReceivingAddress = null;
        activity.mIvSkuInfoIcon = null;
        activity.mConfirmOrderSkuinfoName = null;
        activity.mConfirmOrderSkuinfoSpecs = null;
        activity.mConfirmOrderSkuinfoPrice = null;
        activity.mConfirmOrderSkuinfoQuantity = null;
        activity.mIvAppliancesMore = null;
        activity.mTvApplicationSendTime = null;
        activity.mTvApplicationInstallTime = null;
        activity.mRlApplicationContainer = null;
        activity.mTvShoppingOrderAmount = null;
        activity.mTvMsgLeft = null;
        activity.mTvMsgRight = null;
        activity.mConfirmOrderEmptyText = null;
        activity.mConfirmOrderEmpty = null;
        activity.mRvShoppingService = null;
        activity.mLineShoppingCoupon = null;
        activity.mIvCouponMore = null;
        activity.mTvCouponTitle = null;
        activity.mRlCouponContainer = null;
        activity.mLineCoupon = null;
        activity.mRemark = null;
        activity.mOrderTips = null;
        activity.mContainerFreightCost = null;
        activity.mTvFreightCost = null;
        activity.mContainerFreightReduce = null;
        activity.mTvFreightReduceAll = null;
        activity.mTvFreightReduceTitle = null;
        activity.mTaxReductionLine = null;
        activity.mRlMembershipReductionContainer = null;
        activity.mTvMembershipReduction = null;
        activity.mTvAiCardTitle = null;
        activity.mTvAiCardTips = null;
        activity.mTvMarketingCopy = null;
        activity.mCbAiCard = null;
        activity.mTvTruthPrice = null;
        activity.mTvInitialPrice = null;
        activity.mClAiCard = null;
        activity.mClLimitedTimeOffer = null;
        activity.mTvLimitedTimeOffer = null;
        activity.rlGoods = null;
        activity.lineRecommendGoods = null;
        activity.clRecommendGoods = null;
        activity.ivRecommendGoods = null;
        activity.tvRecommendGoodsName = null;
        activity.flRecommendGoodsSpec = null;
        activity.cbNeedRecommendGoods = null;
        activity.tvRecommendGoodsPrice = null;

        // Listeners are removed from the views, not just dropped, because each anonymous listener
        // holds the activity. A listener left on a view that outlives the binding would keep the
        // activity reachable.
        containerOkView.setOnClickListener(null);
        // Setting the field to null after detaching the listener releases this binding's hold on
        // the view.
        containerOkView = null;
        receivingAddressView.setOnClickListener(null);
        receivingAddressView = null;
        applicationContainerView.setOnClickListener(null);
        applicationContainerView = null;
        couponContainerView.setOnClickListener(null);
        couponContainerView = null;
        freightReduceContainerView.setOnClickListener(null);
        freightReduceContainerView = null;
        aiCardTipsView.setOnClickListener(null);
        aiCardTipsView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
