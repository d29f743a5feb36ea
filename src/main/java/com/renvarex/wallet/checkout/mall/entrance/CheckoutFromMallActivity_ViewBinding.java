/*
 * Connects the checkout activity's annotated fields to views in its layout and wires the pay
 * button's click to onViewClicked. The constructor finds each required view by ID, checks its type
 * and assigns it to the target. unbind reverses this by clearing every field and the click
 * listener, and it may run only once.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutFromMallActivity_ViewBinding implements Unbinder {
    private CheckoutFromMallActivity target;

    private View goPayView;

    @UiThread
    public CheckoutFromMallActivity_ViewBinding(CheckoutFromMallActivity target) {
        // Without a given view, the lookups search the activity's whole window from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutFromMallActivity_ViewBinding(final CheckoutFromMallActivity target, View source) {
        this.target = target;

        target.mTvActivityTips = Utils.findRequiredViewAsType(source, R.id.tv_activity_tips, "field 'mTvActivityTips'", TextView.class);
        target.mTvCheckoutOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_checkout_order_amount, "field 'mTvCheckoutOrderAmount'", TextView.class);
        target.mTvCheckoutOrderDayPay = Utils.findRequiredViewAsType(source, R.id.tv_checkout_order_daypay, "field 'mTvCheckoutOrderDayPay'", TextView.class);
        // One lookup serves both the field and the click method. The view is kept in goPayView so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.btn_go_pay, "field 'mBtnGoPay' and method 'onViewClicked'");
        target.mBtnGoPay = Utils.castView(view, R.id.btn_go_pay, "field 'mBtnGoPay'", LinearLayout.class);
        goPayView = view;
        // The debouncing listener sends clicks to doClick and filters out rapid repeats, so a fast
        // double tap does not call goPay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'mLlButtonContainer'", ViewGroup.class);
        target.mTvMallOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_amount, "field 'mTvMallOrderAmount'", TextView.class);
        target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
        target.mContainerService = Utils.findRequiredViewAsType(source, R.id.container_service, "field 'mContainerService'", LinearLayout.class);
        target.rvSettlementType = Utils.findRequiredViewAsType(source, R.id.rv_settlement_type, "field 'rvSettlementType'", RecyclerView.class);
        // The loading container is declared as a plain View, so no type check is needed.
        target.mContainerLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'mContainerLoading'");
        target.tvSettlementCoupon = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_coupon, "field 'tvSettlementCoupon'", TextView.class);
        target.llSettlementCoupon = Utils.findRequiredViewAsType(source, R.id.ll_settlement_coupon, "field 'llSettlementCoupon'", LinearLayout.class);
        target.flDividerSettlementCoupon = Utils.findRequiredViewAsType(source, R.id.fl_divider_settlement_coupon, "field 'flDividerSettlementCoupon'", FrameLayout.class);
        target.tvButtonTips = Utils.findRequiredViewAsType(source, R.id.tv_button_tips, "field 'tvButtonTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutFromMallActivity target = this.target;
        // target is set to null below, so a second unbind call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActivityTips = null;
        target.mTvCheckoutOrderAmount = null;
        target.mTvCheckoutOrderDayPay = null;
        target.mBtnGoPay = null;
        target.mLlButtonContainer = null;
        target.mTvMallOrderAmount = null;
        target.mRvService = null;
        target.mContainerService = null;
        target.rvSettlementType = null;
        target.mContainerLoading = null;
        target.tvSettlementCoupon = null;
        target.llSettlementCoupon = null;
        target.flDividerSettlementCoupon = null;
        target.tvButtonTips = null;

        // The listener is removed so the button no longer refers to the unbound activity.
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
