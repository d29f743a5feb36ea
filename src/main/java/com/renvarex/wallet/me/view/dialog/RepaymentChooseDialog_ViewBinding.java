/*
 * Binds RepaymentChooseDialog's RecyclerView field and sends clicks on its close icon and confirm
 * view to `onViewClicked`. Every view is looked up as required, so a layout lacking one of these
 * ids fails at bind time rather than later. `unbind` clears the field and both listeners.
 */
package com.renvarex.wallet.me.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class RepaymentChooseDialog_ViewBinding implements Unbinder {
    private RepaymentChooseDialog target;

    private View closeView;
    private View confirmView;

    @UiThread
    public RepaymentChooseDialog_ViewBinding(RepaymentChooseDialog target) {
        // Uses the dialog window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepaymentChooseDialog_ViewBinding(final RepaymentChooseDialog target, View source) {
        this.target = target;

        View view;
        target.rvDialogRepayment = Utils.findRequiredViewAsType(source, R.id.rv_dialog_repayment, "field 'rvDialogRepayment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_dialog_repayment, "method 'onViewClicked'");
        closeView = view;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so one tap
        // reaches `onViewClicked` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_repayment_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RepaymentChooseDialog target = this.target;
        // `unbind` may run only once; a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDialogRepayment = null;

        // Removing the listeners stops the views from keeping the dialog reachable after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
