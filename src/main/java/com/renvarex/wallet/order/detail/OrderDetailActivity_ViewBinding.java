/*
 * Wires the order-detail screen's views into the activity's fields and routes taps on eleven views
 * to one handler, using ButterKnife's Utils lookups. The source view must already contain the
 * layout, because every lookup searches it and throws when an id is missing or has another type.
 * unbind reverses this: it clears the target, nulls each bound field and removes each click
 * listener, and it may run only once.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.checkout.mall.deposit.CheckoutDepositActivity;
import com.renvarex.wallet.event.DepositFinishEvent;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.widget.dialog.BottomCheckCustomerServiceDialog;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the views and click handlers that OrderDetailActivity declares to its fields (ButterKnife binding).
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null here means the bindings have already been cleared.
     */
    private OrderDetailActivity target;
    /**
     * The views that got click listeners, kept so that unbind can detach them; index i holds the
     * view for clickIds[i].
     */
    private View[] clickViews;

    /**
     * Touches views, so it must run on the UI thread.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        // Stored so that unbind can clear this same activity; the click listeners capture the
        // final parameter, not this field.
        this.target = target;

        // Each lookup finds the id inside source and casts it to the given class. A missing id or
        // a different view type throws IllegalStateException, and the message names the field from
        // the quoted text, so a layout change shows up here at bind time rather than later as a
        // null field.
        target.mAddressLogo = Utils.findRequiredViewAsType(source, R.id.address_logo, "field 'mAddressLogo'", ImageView.class);
        target.mConfirmOrderAddAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_add_address, "field 'mConfirmOrderAddAddress'", LinearLayout.class);
        target.mConfirmOrderAddressContent = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_content, "field 'mConfirmOrderAddressContent'", TextView.class);
        target.mConfirmOrderAddressIcRight = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_ic_right, "field 'mConfirmOrderAddressIcRight'", ImageView.class);
        target.mConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_layout, "field 'mConfirmOrderAddressLayout'", RelativeLayout.class);
        target.mConfirmOrderAddressName = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_name, "field 'mConfirmOrderAddressName'", TextView.class);
        target.mConfirmOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_phone, "field 'mConfirmOrderAddressPhone'", TextView.class);
        // mContainerActivityDiscount is bound as a plain ViewGroup and mContainerFreightReduce as
        // a View, so without a cast the activity can call only the methods of those types on them.
        target.mContainerActivityDiscount = Utils.findRequiredViewAsType(source, R.id.container_activity_discount, "field 'mContainerActivityDiscount'", ViewGroup.class);
        target.mContainerAihua = Utils.findRequiredViewAsType(source, R.id.container_aihua, "field 'mContainerAihua'", LinearLayout.class);
        target.mContainerCreditRealPay = Utils.findRequiredViewAsType(source, R.id.container_credit_real_pay, "field 'mContainerCreditRealPay'", RelativeLayout.class);
        target.mContainerFreight = Utils.findRequiredViewAsType(source, R.id.container_freight, "field 'mContainerFreight'", LinearLayout.class);
        target.mContainerFreightReduce = Utils.findRequiredViewAsType(source, R.id.container_freight_reduce, "field 'mContainerFreightReduce'", View.class);
        target.mContainerFullRealPay = Utils.findRequiredViewAsType(source, R.id.container_full_real_pay, "field 'mContainerFullRealPay'", RelativeLayout.class);
        target.mContainerIntegral = Utils.findRequiredViewAsType(source, R.id.container_integral, "field 'mContainerIntegral'", RelativeLayout.class);
        target.mContainerService = Utils.findRequiredViewAsType(source, R.id.container_service, "field 'mContainerService'", LinearLayout.class);
        // This view is both a field and one of the click views below, so it is looked up twice,
        // and the field and clickViews hold the same object.
        target.mLlRepaymentDetailMore = Utils.findRequiredViewAsType(source, R.id.ll_repayment_detail_more, "field 'mLlRepaymentDetailMore'", LinearLayout.class);
        target.mRlApplicationContainer = Utils.findRequiredViewAsType(source, R.id.rl_application_container, "field 'mRlApplicationContainer'", RelativeLayout.class);
        // Some field names differ from their ids: rl_ext_payinfo_balance goes to balanceLayout and
        // rl_ext_payinfo_deposit to depositLayout, and the tv_ext_payinfo views below follow the
        // same pattern.
        target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.rl_ext_payinfo_balance, "field 'balanceLayout'", RelativeLayout.class);
        target.depositLayout = Utils.findRequiredViewAsType(source, R.id.rl_ext_payinfo_deposit, "field 'depositLayout'", RelativeLayout.class);
        target.mRlReceivingAddress = Utils.findRequiredViewAsType(source, R.id.rl_receiving_address, "field 'mRlReceivingAddress'", RelativeLayout.class);
        // Six RecyclerViews are found here; nothing in this class sets their adapters or layout
        // managers.
        target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
        target.mRvShoppingCarViewInfo = Utils.findRequiredViewAsType(source, R.id.rv_shopping_car_view_info, "field 'mRvShoppingCarViewInfo'", RecyclerView.class);
        target.mRvShoppingChildOrder = Utils.findRequiredViewAsType(source, R.id.rv_shopping_child_order, "field 'mRvShoppingChildOrder'", RecyclerView.class);
        target.mRvScreenInsurance = Utils.findRequiredViewAsType(source, R.id.rv_screen_insurance, "field 'mRvScreenInsurance'", RecyclerView.class);
        target.mRvShoppingViewInfo = Utils.findRequiredViewAsType(source, R.id.rv_shopping_view_info, "field 'mRvShoppingViewInfo'", RecyclerView.class);
        target.mRvInstallmentList = Utils.findRequiredViewAsType(source, R.id.rv_installment_list, "field 'mRvInstallmentList'", RecyclerView.class);
        // Several of the text fields that follow, such as mTvAuditProgress, mTvGoPay and
        // mTvCancelOrder, are also click targets in clickIds.
        target.mTvActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount, "field 'mTvActivityDiscount'", TextView.class);
        target.mTvActivityDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount_title, "field 'mTvActivityDiscountTitle'", TextView.class);
        target.mTvApplicationInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_application_install_time, "field 'mTvApplicationInstallTime'", TextView.class);
        target.mTvApplicationSendTime = Utils.findRequiredViewAsType(source, R.id.tv_application_send_time, "field 'mTvApplicationSendTime'", TextView.class);
        target.mTvApplySell = Utils.findRequiredViewAsType(source, R.id.tv_apply_sell, "field 'mTvApplySell'", TextView.class);
        target.mTvAuditProgress = Utils.findRequiredViewAsType(source, R.id.tv_audit_progress, "field 'mTvAuditProgress'", TextView.class);
        target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
        target.mTvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order, "field 'mTvConfirmOrder'", TextView.class);
        target.mTvCreditRealPay = Utils.findRequiredViewAsType(source, R.id.tv_credit_real_pay, "field 'mTvCreditRealPay'", TextView.class);
        target.mTvDownPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_amount, "field 'mTvDownPaymentAmount'", TextView.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        target.mTvFreightReduce = Utils.findRequiredViewAsType(source, R.id.tv_freight_reduce, "field 'mTvFreightReduce'", TextView.class);
        target.mTvFullRealPay = Utils.findRequiredViewAsType(source, R.id.tv_full_real_pay, "field 'mTvFullRealPay'", TextView.class);
        target.mTvGoDownPayment = Utils.findRequiredViewAsType(source, R.id.tv_go_down_payment, "field 'mTvGoDownPayment'", TextView.class);
        target.mTvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
        // The id is tv_confirm_message but the field is mTvMessageConfrim; the name in this
        // assignment must match the activity's field exactly as it is spelled.
        target.mTvMessageConfrim = Utils.findRequiredViewAsType(source, R.id.tv_confirm_message, "field 'mTvMessageConfrim'", TextView.class);
        target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
        target.mTvOrderRemaining = Utils.findRequiredViewAsType(source, R.id.tv_order_remaining, "field 'mTvOrderRemaining'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvShoppingOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_amount, "field 'mTvShoppingOrderAmount'", TextView.class);
        target.mTvShoppingOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_no, "field 'mTvShoppingOrderNo'", TextView.class);
        target.mTvTraceOrder = Utils.findRequiredViewAsType(source, R.id.tv_trace_order, "field 'mTvTraceOrder'", TextView.class);
        target.mTvTraceSell = Utils.findRequiredViewAsType(source, R.id.tv_trace_sell, "field 'mTvTraceSell'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_ext_payinfo_balance, "field 'tvBalance'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_ext_payinfo_deposit, "field 'tvDeposit'", TextView.class);
        target.tvExtPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_ext_payinfo, "field 'tvExtPayInfo'", TextView.class);
        target.tvExtPayInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_ext_payinfo_tips, "field 'tvExtPayInfoTips'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
        target.tvPayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount, "field 'tvPayDiscount'", TextView.class);
        target.tvPayRealPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_realPaidAmount, "field 'tvPayRealPaidAmount'", TextView.class);
        // Eleven ids get a click handler. btn_copy has no field and is found only here, while the
        // other ten are also bound as fields above. Each id must exist in the layout, or
        // findRequiredView throws with a message naming onViewClicked.
        int[] clickIds = {R.id.btn_copy, R.id.tv_audit_progress, R.id.tv_go_pay, R.id.tv_cancel_order, R.id.tv_trace_order, R.id.tv_go_down_payment, R.id.tv_trace_sell, R.id.tv_apply_sell, R.id.tv_confirm_order, R.id.tv_confirm_message, R.id.ll_repayment_detail_more};
        // Sized to clickIds so that each index pairs a view with its id.
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            // Looked up again instead of reusing the fields; for ids already bound above, this
            // returns the same view object.
            clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
            // Each view gets its own DebouncingOnClickListener. In ButterKnife these share one
            // static enabled flag, so after one tap every debounced view ignores taps until the
            // main thread runs the re-enable step that the listener posts. A quick second tap
            // therefore cannot run onViewClicked twice.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All eleven views call the same method with the tapped view, so onViewClicked
                    // has to tell them apart, for example by view id.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    /**
     * Calling unbind a second time throws, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so that the field can be cleared before the views are
        // released; any later call then sees null and throws instead of running the teardown
        // again.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled here so the activity no longer holds the
        // views; a field added to the constructor needs a matching line in this block.
        target.mAddressLogo = null;
        target.mConfirmOrderAddAddress = null;
        target.mConfirmOrderAddressContent = null;
        target.mConfirmOrderAddressIcRight = null;
        target.mConfirmOrderAddressLayout = null;
        target.mConfirmOrderAddressName = null;
        target.mConfirmOrderAddressPhone = null;
        target.mContainerActivityDiscount = null;
        target.mContainerAihua = null;
        target.mContainerCreditRealPay = null;
        target.mContainerFreight = null;
        target.mContainerFreightReduce = null;
        target.mContainerFullRealPay = null;
        target.mContainerIntegral = null;
        target.mContainerService = null;
        target.mLlRepaymentDetailMore = null;
        target.mRlApplicationContainer = null;
        target.balanceLayout = null;
        target.depositLayout = null;
        target.mRlReceivingAddress = null;
        target.mRvService = null;
        target.mRvShoppingCarViewInfo = null;
        target.mRvShoppingChildOrder = null;
        target.mRvScreenInsurance = null;
        target.mRvShoppingViewInfo = null;
        target.mRvInstallmentList = null;
        target.mTvActivityDiscount = null;
        target.mTvActivityDiscountTitle = null;
        target.mTvApplicationInstallTime = null;
        target.mTvApplicationSendTime = null;
        target.mTvApplySell = null;
        target.mTvAuditProgress = null;
        target.mTvCancelOrder = null;
        target.mTvConfirmOrder = null;
        target.mTvCreditRealPay = null;
        target.mTvDownPaymentAmount = null;
        target.mTvFreight = null;
        target.mTvFreightReduce = null;
        target.mTvFullRealPay = null;
        target.mTvGoDownPayment = null;
        target.mTvGoPay = null;
        target.mTvMessageConfrim = null;
        target.mTvOrderCreateTime = null;
        target.mTvOrderRemaining = null;
        target.mTvOrderState = null;
        target.mTvPayType = null;
        target.mTvShoppingOrderAmount = null;
        target.mTvShoppingOrderNo = null;
        target.mTvTraceOrder = null;
        target.mTvTraceSell = null;
        target.tvBalance = null;
        target.tvDeposit = null;
        target.tvExtPayInfo = null;
        target.tvExtPayInfoTips = null;
        target.tvIntegral = null;
        target.tvOrderTips = null;
        target.tvPayDiscount = null;
        target.tvPayRealPaidAmount = null;
        // Removing the listeners lets the views drop each anonymous listener, and with it the
        // activity that the listener captured.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Cleared after the loop; a second unbind never reaches the loop, because the target check
        // throws first.
        clickViews = null;
    }
}
