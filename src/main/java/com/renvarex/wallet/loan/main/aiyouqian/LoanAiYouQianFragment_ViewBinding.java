/*
 * Binds the fragment's ButterKnife fields to views in the given layout, requiring each ID to exist
 * with the expected type. It also routes clicks on both buttons to the fragment's onClick through
 * debouncing listeners. The constructor does every lookup at once. unbind reverses it by clearing
 * the fields, detaching the listeners and dropping the target. A second unbind then throws.
 */
package com.renvarex.wallet.loan.main.aiyouqian;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanAiYouQianFragment_ViewBinding implements Unbinder {
    private LoanAiYouQianFragment target;

    /**
     * Both clickable views are held so unbind can remove their listeners.
     */
    private View activeView;
    private View borrowMoneyView;

    @UiThread
    public LoanAiYouQianFragment_ViewBinding(final LoanAiYouQianFragment target, View source) {
        this.target = target;

        target.llCashLoanBg = Utils.findRequiredViewAsType(source, R.id.ll_cash_loan_bg, "field 'llCashLoanBg'", LinearLayout.class);
        target.llApplyCash = Utils.findRequiredViewAsType(source, R.id.ll_apply_cash, "field 'llApplyCash'", LinearLayout.class);
        target.llLoanCash = Utils.findRequiredViewAsType(source, R.id.ll_loan_cash, "field 'llLoanCash'", LinearLayout.class);
        target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvBannerTips = Utils.findRequiredViewAsType(source, R.id.tv_banner_tips, "field 'tvBannerTips'", TextView.class);
        target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
        View view;
        // tv_active is both a field and a click target, so it is found once as a plain View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_active, "field 'tvActive' and method 'onClick'");
        target.tvActive = Utils.castView(view, R.id.tv_active, "field 'tvActive'", TextView.class);
        activeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The anonymous listener captures the final target parameter rather than the
                // field, so clicks still reach the fragment even after the field is cleared.
                target.onClick(clicked);
            }
        });
        // tv_borrow_money has no field, only a click binding. It is still required to exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_borrow_money, "method 'onClick'");
        borrowMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanAiYouQianFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any repeated unbind fails at the check above.
        this.target = null;

        target.llCashLoanBg = null;
        target.llApplyCash = null;
        target.llLoanCash = null;
        target.tvAmountTitle = null;
        target.tvAmount = null;
        target.tvBannerTips = null;
        target.tvAllAmount = null;
        target.tvActive = null;

        // Detaching the listeners drops the views' references to the fragment that the listeners
        // capture.
        activeView.setOnClickListener(null);
        activeView = null;
        borrowMoneyView.setOnClickListener(null);
        borrowMoneyView = null;
    }
}
