/*
 * Connects a repayment row holder's four text fields to the views of one inflated row and clears
 * them on unbind. There is no decor-view constructor, since a holder has no window; the holder
 * passes its item view as the source.
 */
package com.renvarex.wallet.loan.cash.plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * 还款计划
 */
public class LoanRepaymentPlanAdapter$PlanViewHolder_ViewBinding implements Unbinder {
    private LoanRepaymentPlanAdapter.PlanViewHolder target;

    /**
     * Each lookup throws if the row layout lacks the id or holds a view of a different class, so
     * every row layout needs all four.
     */
    @UiThread
    public LoanRepaymentPlanAdapter$PlanViewHolder_ViewBinding(LoanRepaymentPlanAdapter.PlanViewHolder target, View source) {
        this.target = target;
        target.mTvPlanIndex = Utils.findRequiredViewAsType(source, R.id.tv_plan_index, "field 'mTvPlanIndex'", TextView.class);
        target.mTvPlanAmount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'mTvPlanAmount'", TextView.class);
        target.mTvPlanInfo = Utils.findRequiredViewAsType(source, R.id.tv_plan_info, "field 'mTvPlanInfo'", TextView.class);
        target.mTvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'mTvPlanTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws IllegalStateException because target is already null by then.
        LoanRepaymentPlanAdapter.PlanViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPlanIndex = null;
        target.mTvPlanAmount = null;
        target.mTvPlanInfo = null;
        target.mTvPlanTime = null;
    }
}
