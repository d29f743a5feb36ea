/*
 * Attaches LoanBorrowMoneyActivity's annotated fields and click handlers to views found under a
 * root view, and detaches them in unbind. The six phase buttons are both fields and click sources
 * routed to onClickPhase. The limit texts, rows and amount box are fields only, and the confirm
 * and loan-plan views feed onClick. Each click source is also kept in its own field, so unbind can
 * remove its listener after the activity's references are gone.
 */
package com.renvarex.wallet.loan.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanBorrowMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as released.
     */
    private LoanBorrowMoneyActivity target;

    /**
     * Click-source views, kept only so their listeners can be detached later.
     */
    private View viewLoanPlan;
    private View viewConfirm;
    private View viewPhase1;
    private View viewPhase2;
    private View viewPhase3;
    private View viewPhase4;
    private View viewPhase5;
    private View viewPhase6;

    /**
     * Searches the window's decor view, so it must run after the activity's content view is set.
     */
    @UiThread
    public LoanBorrowMoneyActivity_ViewBinding(LoanBorrowMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing view throws, with the quoted description naming the field or method that needed
     * it.
     */
    @UiThread
    public LoanBorrowMoneyActivity_ViewBinding(final LoanBorrowMoneyActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click: castView checks the type, and the
        // debounced listener forwards the click to onClickPhase.
        view = Utils.findRequiredView(source, R.id.tv_phase_1, "field 'tvPhase1' and method 'onClickPhase'");
        target.tvPhase1 = Utils.castView(view, R.id.tv_phase_1, "field 'tvPhase1'", TextView.class);
        viewPhase1 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one, across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        // Phases two to six repeat the same pattern with their own IDs.
        view = Utils.findRequiredView(source, R.id.tv_phase_2, "field 'tvPhase2' and method 'onClickPhase'");
        target.tvPhase2 = Utils.castView(view, R.id.tv_phase_2, "field 'tvPhase2'", TextView.class);
        viewPhase2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phase_3, "field 'tvPhase3' and method 'onClickPhase'");
        target.tvPhase3 = Utils.castView(view, R.id.tv_phase_3, "field 'tvPhase3'", TextView.class);
        viewPhase3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phase_4, "field 'tvPhase4' and method 'onClickPhase'");
        target.tvPhase4 = Utils.castView(view, R.id.tv_phase_4, "field 'tvPhase4'", TextView.class);
        viewPhase4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phase_5, "field 'tvPhase5' and method 'onClickPhase'");
        target.tvPhase5 = Utils.castView(view, R.id.tv_phase_5, "field 'tvPhase5'", TextView.class);
        viewPhase5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phase_6, "field 'tvPhase6' and method 'onClickPhase'");
        target.tvPhase6 = Utils.castView(view, R.id.tv_phase_6, "field 'tvPhase6'", TextView.class);
        viewPhase6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhase(p0);
            }
        });
        // Views bound as fields only, with no click handling.
        target.tvTotalLimitAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_limit_amount, "field 'tvTotalLimitAmount'", TextView.class);
        target.tvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'tvMinAmount'", TextView.class);
        target.llPhase1 = Utils.findRequiredViewAsType(source, R.id.ll_phase_1, "field 'llPhase1'", LinearLayout.class);
        target.llPhase2 = Utils.findRequiredViewAsType(source, R.id.ll_phase_2, "field 'llPhase2'", LinearLayout.class);
        target.etBorrowMoneyAmount = Utils.findRequiredViewAsType(source, R.id.et_borrow_money_amount, "field 'etBorrowMoneyAmount'", EditText.class);
        // Confirm and loan plan have no field; both call onClick, which tells them apart by view
        // ID.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loan_plan, "method 'onClick'");
        viewLoanPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Fields are nulled before listeners are removed. Removal uses the saved views rather than
        // the activity's fields, since confirm and loan plan have no field.
        LoanBorrowMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhase1 = null;
        target.tvPhase2 = null;
        target.tvPhase3 = null;
        target.tvPhase4 = null;
        target.tvPhase5 = null;
        target.tvPhase6 = null;
        target.tvTotalLimitAmount = null;
        target.tvMinAmount = null;
        target.llPhase1 = null;
        target.llPhase2 = null;
        target.etBorrowMoneyAmount = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        viewPhase1.setOnClickListener(null);
        viewPhase1 = null;
        viewPhase2.setOnClickListener(null);
        viewPhase2 = null;
        viewPhase3.setOnClickListener(null);
        viewPhase3 = null;
        viewPhase4.setOnClickListener(null);
        viewPhase4 = null;
        viewPhase5.setOnClickListener(null);
        viewPhase5 = null;
        viewPhase6.setOnClickListener(null);
        viewPhase6 = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewLoanPlan.setOnClickListener(null);
        viewLoanPlan = null;
    }
}
