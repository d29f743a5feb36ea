/*
 * Connects LoanRepaymentPlanActivity's list and two text fields to views of its layout and clears
 * them on unbind.
 */
package com.renvarex.wallet.loan.cash.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * 还款计划
 */
public class LoanRepaymentPlanActivity_ViewBinding implements Unbinder {
    private LoanRepaymentPlanActivity target;

    @UiThread
    public LoanRepaymentPlanActivity_ViewBinding(LoanRepaymentPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or the view is not of the named class, so the layout
     * must contain all three views.
     */
    @UiThread
    public LoanRepaymentPlanActivity_ViewBinding(LoanRepaymentPlanActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_repayment_plan, "field 'recyclerView'", RecyclerView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_borrow_money_amount, "field 'mTvAmount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_borrow_money_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a second unbind throws IllegalStateException.
        LoanRepaymentPlanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.mTvAmount = null;
        target.mTvTitle = null;
    }
}
