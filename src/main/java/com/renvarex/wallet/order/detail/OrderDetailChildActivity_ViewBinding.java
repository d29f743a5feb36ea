/*
 * Wires every view the order detail activity uses to its fields and hooks its clickable views to
 * one handler, then undoes both on unbind. The constructor searches a view tree, looks up each
 * required id, casts it to the declared widget type and stores it in the matching field on the
 * activity. Ten of those views also get a debouncing click listener that forwards to
 * target.onViewClicked, and the same ten are kept in private fields so unbind can strip their
 * listeners after nulling the activity fields. The binding must be built after the layout is in
 * place and can be unbound only once.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderDetailChildActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind clears it first and uses the null value to
     * reject any later call.
     */
    private OrderDetailChildActivity target;

    /**
     * Untyped references to the ten views that receive click listeners, kept apart from the typed
     * activity fields so unbind can still reach them after those fields are nulled.
     */
    private View auditProgressView;
    private View goDownPaymentView;
    private View traceSellView;
    private View cancelOrderView;
    private View applySellView;
    private View traceOrderView;
    private View confirmMessageView;
    private View goPayView;
    private View confirmOrderView;
    private View repaymentDetailMoreView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup fails and throws.
     */
    @UiThread
    public OrderDetailChildActivity_ViewBinding(OrderDetailChildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any ancestor of the layout works as source, since every lookup searches beneath it; target
     * is final so the anonymous listeners below can capture it.
     */
    @UiThread
    public OrderDetailChildActivity_ViewBinding(final OrderDetailChildActivity target, View source) {
        this.target = target;

        // Scratch slot reused for each clickable view, because each one is needed both untyped,
        // for the listener and the private field, and cast, for the activity field.
        View view;
        // findRequiredView throws IllegalStateException quoting the description string when the id
        // is absent under source; castView then throws if the view is not a TextView, so the
        // layout and the activity field type must agree.
        view = Utils.findRequiredView(source, R.id.tv_audit_progress, "field 'mTvAuditProgress' and method 'onViewClicked'");
        target.mTvAuditProgress = Utils.castView(view, R.id.tv_audit_progress, "field 'mTvAuditProgress'", TextView.class);
        // Kept before the listener is attached; this field and the activity field now point at the
        // same view.
        auditProgressView = view;
        // Every listener here calls the same onViewClicked, so that method can only tell the ten
        // views apart from the clickedView it receives, such as by its id; the debouncing base
        // class ignores further clicks until the main thread has moved past the first one, so a
        // fast double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_down_payment, "field 'mTvGoDownPayment' and method 'onViewClicked'");
        target.mTvGoDownPayment = Utils.castView(view, R.id.tv_go_down_payment, "field 'mTvGoDownPayment'", TextView.class);
        goDownPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trace_sell, "field 'mTvTraceSell' and method 'onViewClicked'");
        target.mTvTraceSell = Utils.castView(view, R.id.tv_trace_sell, "field 'mTvTraceSell'", TextView.class);
        traceSellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClicked'");
        target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_sell, "field 'mTvApplySell' and method 'onViewClicked'");
        target.mTvApplySell = Utils.castView(view, R.id.tv_apply_sell, "field 'mTvApplySell'", TextView.class);
        applySellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trace_order, "field 'mTvTraceOrder' and method 'onViewClicked'");
        target.mTvTraceOrder = Utils.castView(view, R.id.tv_trace_order, "field 'mTvTraceOrder'", TextView.class);
        traceOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The description strings only feed exception messages; the field actually written is
        // mTvMessageConfrim, which must exist on the activity under exactly that name.
        view = Utils.findRequiredView(source, R.id.tv_confirm_message, "field 'mTvMessageConfrim' and method 'onViewClicked'");
        target.mTvMessageConfrim = Utils.castView(view, R.id.tv_confirm_message, "field 'mTvMessageConfrim'", TextView.class);
        confirmMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'mTvGoPay' and method 'onViewClicked'");
        target.mTvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
        goPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Ninth and last TextView button; the tenth clickable view, a LinearLayout, is bound
        // further down among the plain lookups.
        view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'mTvConfirmOrder' and method 'onViewClicked'");
        target.mTvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'mTvConfirmOrder'", TextView.class);
        confirmOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here most views are only looked up: findRequiredViewAsType combines the lookup and
        // the cast, throwing on a missing id or wrong type, so every id listed must be present in
        // the inflated layout even when the activity later hides it.
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvOrderRemaining = Utils.findRequiredViewAsType(source, R.id.tv_order_remaining, "field 'mTvOrderRemaining'", TextView.class);
        target.mConfirmOrderAddressIcRight = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_ic_right, "field 'mConfirmOrderAddressIcRight'", ImageView.class);
        target.mConfirmOrderAddressName = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_name, "field 'mConfirmOrderAddressName'", TextView.class);
        target.mConfirmOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_phone, "field 'mConfirmOrderAddressPhone'", TextView.class);
        target.mAddressLogo = Utils.findRequiredViewAsType(source, R.id.address_logo, "field 'mAddressLogo'", ImageView.class);
        target.mConfirmOrderAddressContent = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_content, "field 'mConfirmOrderAddressContent'", TextView.class);
        target.mConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_layout, "field 'mConfirmOrderAddressLayout'", RelativeLayout.class);
        target.mConfirmOrderAddAddress = Utils.findRequiredViewAsType(source, R.id.confirm_order_add_address, "field 'mConfirmOrderAddAddress'", LinearLayout.class);
        target.mRlReceivingAddress = Utils.findRequiredViewAsType(source, R.id.rl_receiving_address, "field 'mRlReceivingAddress'", RelativeLayout.class);
        target.mTvApplicationSendTime = Utils.findRequiredViewAsType(source, R.id.tv_application_send_time, "field 'mTvApplicationSendTime'", TextView.class);
        target.mTvApplicationInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_application_install_time, "field 'mTvApplicationInstallTime'", TextView.class);
        target.mRlApplicationContainer = Utils.findRequiredViewAsType(source, R.id.rl_application_container, "field 'mRlApplicationContainer'", RelativeLayout.class);
        target.mTvShoppingOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_amount, "field 'mTvShoppingOrderAmount'", TextView.class);
        target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
        target.mContainerFreight = Utils.findRequiredViewAsType(source, R.id.container_freight, "field 'mContainerFreight'", LinearLayout.class);
        // Declared as ViewGroup rather than a concrete layout, so the layout may use any container
        // type for this id without breaking the cast.
        target.mContainerActivityDiscount = Utils.findRequiredViewAsType(source, R.id.container_activity_discount, "field 'mContainerActivityDiscount'", ViewGroup.class);
        target.mTvActivityDiscount = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount, "field 'mTvActivityDiscount'", TextView.class);
        target.mTvActivityDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_discount_title, "field 'mTvActivityDiscountTitle'", TextView.class);
        target.mTvCreditRealPay = Utils.findRequiredViewAsType(source, R.id.tv_credit_real_pay, "field 'mTvCreditRealPay'", TextView.class);
        target.mContainerCreditRealPay = Utils.findRequiredViewAsType(source, R.id.container_credit_real_pay, "field 'mContainerCreditRealPay'", RelativeLayout.class);
        target.mTvFullRealPay = Utils.findRequiredViewAsType(source, R.id.tv_full_real_pay, "field 'mTvFullRealPay'", TextView.class);
        target.mContainerFullRealPay = Utils.findRequiredViewAsType(source, R.id.container_full_real_pay, "field 'mContainerFullRealPay'", RelativeLayout.class);
        target.mTvDownPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_amount, "field 'mTvDownPaymentAmount'", TextView.class);
        // The RecyclerViews are only located here; nothing in this binding sets their adapters or
        // layout managers.
        target.mRvInstallmentList = Utils.findRequiredViewAsType(source, R.id.rv_installment_list, "field 'mRvInstallmentList'", RecyclerView.class);
        // Tenth clickable view; castView here expects a LinearLayout, and its clicks go to the
        // same onViewClicked as the TextView buttons.
        view = Utils.findRequiredView(source, R.id.ll_repayment_detail_more, "field 'mLlRepaymentDetailMore' and method 'onViewClicked'");
        target.mLlRepaymentDetailMore = Utils.castView(view, R.id.ll_repayment_detail_more, "field 'mLlRepaymentDetailMore'", LinearLayout.class);
        repaymentDetailMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These remaining lookups have no listeners, so only the activity fields refer to them and
        // unbind clears them with the rest.
        target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
        target.mContainerService = Utils.findRequiredViewAsType(source, R.id.container_service, "field 'mContainerService'", LinearLayout.class);
        target.mContainerAihua = Utils.findRequiredViewAsType(source, R.id.container_aihua, "field 'mContainerAihua'", LinearLayout.class);
        target.mTvShoppingOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_no, "field 'mTvShoppingOrderNo'", TextView.class);
        target.mTvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mRvShoppingViewInfo = Utils.findRequiredViewAsType(source, R.id.rv_shopping_view_info, "field 'mRvShoppingViewInfo'", RecyclerView.class);
        target.mRvShoppingChildOrder = Utils.findRequiredViewAsType(source, R.id.rv_shopping_child_order, "field 'mRvShoppingChildOrder'", RecyclerView.class);
        target.mRvScreenInsurance = Utils.findRequiredViewAsType(source, R.id.rv_screen_insurance, "field 'mRvScreenInsurance'", RecyclerView.class);
        target.tvOrderTips = Utils.findRequiredViewAsType(source, R.id.tv_order_tips, "field 'tvOrderTips'", TextView.class);
    }

    /**
     * Callable once per binding: the target is copied to a local and the field cleared before
     * anything else, so a second call hits the null check and throws IllegalStateException instead
     * of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailChildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every activity field the constructor set, the ten clickable ones included, so the
        // activity no longer holds views from this layout.
        target.mTvAuditProgress = null;
        target.mTvGoDownPayment = null;
        target.mTvTraceSell = null;
        target.mTvCancelOrder = null;
        target.mTvApplySell = null;
        target.mTvTraceOrder = null;
        target.mTvMessageConfrim = null;
        target.mTvGoPay = null;
        target.mTvConfirmOrder = null;
        target.mTvOrderState = null;
        target.mTvOrderRemaining = null;
        target.mConfirmOrderAddressIcRight = null;
        target.mConfirmOrderAddressName = null;
        target.mConfirmOrderAddressPhone = null;
        target.mAddressLogo = null;
        target.mConfirmOrderAddressContent = null;
        target.mConfirmOrderAddressLayout = null;
        target.mConfirmOrderAddAddress = null;
        target.mRlReceivingAddress = null;
        target.mTvApplicationSendTime = null;
        target.mTvApplicationInstallTime = null;
        target.mRlApplicationContainer = null;
        target.mTvShoppingOrderAmount = null;
        target.mTvFreight = null;
        target.mContainerFreight = null;
        target.mContainerActivityDiscount = null;
        target.mTvActivityDiscount = null;
        target.mTvActivityDiscountTitle = null;
        target.mTvCreditRealPay = null;
        target.mContainerCreditRealPay = null;
        target.mTvFullRealPay = null;
        target.mContainerFullRealPay = null;
        target.mTvDownPaymentAmount = null;
        target.mRvInstallmentList = null;
        target.mLlRepaymentDetailMore = null;
        target.mRvService = null;
        target.mContainerService = null;
        target.mContainerAihua = null;
        target.mTvShoppingOrderNo = null;
        target.mTvOrderCreateTime = null;
        target.mTvPayType = null;
        target.mRvShoppingViewInfo = null;
        target.mRvShoppingChildOrder = null;
        target.mRvScreenInsurance = null;
        target.tvOrderTips = null;

        // Each listener captured the activity, so leaving them on the views would keep the
        // activity reachable through the view tree; all ten fields are non-null here because the
        // constructor assigned each of them before returning.
        auditProgressView.setOnClickListener(null);
        auditProgressView = null;
        goDownPaymentView.setOnClickListener(null);
        goDownPaymentView = null;
        traceSellView.setOnClickListener(null);
        traceSellView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        applySellView.setOnClickListener(null);
        applySellView = null;
        traceOrderView.setOnClickListener(null);
        traceOrderView = null;
        confirmMessageView.setOnClickListener(null);
        confirmMessageView = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
        confirmOrderView.setOnClickListener(null);
        confirmOrderView = null;
        repaymentDetailMoreView.setOnClickListener(null);
        repaymentDetailMoreView = null;
    }
}
