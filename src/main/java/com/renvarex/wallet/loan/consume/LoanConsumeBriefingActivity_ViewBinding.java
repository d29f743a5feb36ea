/*
 * Connects LoanConsumeBriefingActivity's view fields to the widgets of its layout and later
 * detaches them. A constructor looks up each id under a root view, casts it to the field's type
 * and stores it directly in the activity's package-private fields. unbind reverses this by nulling
 * the same fields. The activity's layout must already be set before construction, because the
 * lookup fails for any absent id.
 */
package com.renvarex.wallet.loan.consume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanConsumeBriefingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written. unbind sets it to null to mark the binding as cleared.
     */
    private LoanConsumeBriefingActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    @UiThread
    public LoanConsumeBriefingActivity_ViewBinding(LoanConsumeBriefingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which each id is looked up. A missing id or a widget of the wrong
     * type raises an exception naming the quoted field, so the layout and the fields must stay in
     * step.
     */
    @UiThread
    public LoanConsumeBriefingActivity_ViewBinding(LoanConsumeBriefingActivity target, View source) {
        this.target = target;

        target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
        target.mTvRepayState = Utils.findRequiredViewAsType(source, R.id.tv_repay_state, "field 'mTvRepayState'", TextView.class);
        target.mTvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'mTvConsumeAmount'", TextView.class);
        target.mTvContractNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_no, "field 'mTvContractNo'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvInstallmentInfo = Utils.findRequiredViewAsType(source, R.id.tv_installment_info, "field 'mTvInstallmentInfo'", TextView.class);
        target.mTvRepayDate = Utils.findRequiredViewAsType(source, R.id.tv_repay_date, "field 'mTvRepayDate'", TextView.class);
        target.mTvConsumeChannel = Utils.findRequiredViewAsType(source, R.id.tv_consume_channel, "field 'mTvConsumeChannel'", TextView.class);
        target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateDate'", TextView.class);
        target.ivOrderDetail = Utils.findRequiredViewAsType(source,R.id.iv_order_No_detail,"field 'ivOrderDetail'", ImageView.class);
        target.orderNoLayout = Utils.findRequiredViewAsType(source,R.id.ll_order_No,"field 'orderNoLayout'", LinearLayout.class);
    }

    /**
     * Clears the stored target first, so a second call throws instead of repeating silently. It
     * then nulls every view field so the activity no longer holds its widgets.
     */
    @CallSuper
    @Override
    public void unbind() {
        LoanConsumeBriefingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderAmount = null;
        target.mTvRepayState = null;
        target.mTvConsumeAmount = null;
        target.mTvContractNo = null;
        target.mTvOrderNo = null;
        target.mTvOrderInfo = null;
        target.mTvPayType = null;
        target.mTvInstallmentInfo = null;
        target.mTvRepayDate = null;
        target.mTvConsumeChannel = null;
        target.mTvCreateDate = null;
        target.ivOrderDetail = null;
        target.orderNoLayout = null;
    }
}
