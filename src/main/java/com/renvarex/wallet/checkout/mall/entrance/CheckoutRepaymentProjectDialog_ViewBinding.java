/*
 * Fills the dialog's six @BindView fields by looking up each id under a root view and casting the
 * result to the field's type, and clears them again in unbind. The one-argument constructor uses
 * the dialog window's decor view as that root. The content view must therefore already be set,
 * which the dialog's constructor does before it calls ButterKnife.bind.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutRepaymentProjectDialog_ViewBinding implements Unbinder {
    private CheckoutRepaymentProjectDialog dialog;

    @UiThread
    public CheckoutRepaymentProjectDialog_ViewBinding(CheckoutRepaymentProjectDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutRepaymentProjectDialog_ViewBinding(CheckoutRepaymentProjectDialog dialog, View view) {
        this.dialog = dialog;
        // findRequiredViewAsType fails when the id is missing or the view has a different type,
        // and the quoted field name is used in that error message.
        dialog.mIvCheckoutDialogClose = Utils.findRequiredViewAsType(view, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
        dialog.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(view, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
        dialog.mTvTotalPayment = Utils.findRequiredViewAsType(view, R.id.tv_total_payment, "field 'mTvTotalPayment'", TextView.class);
        dialog.mTvRealApr = Utils.findRequiredViewAsType(view, R.id.tv_real_apr, "field 'mTvRealApr'", TextView.class);
        dialog.mTvServicePay = Utils.findRequiredViewAsType(view, R.id.tv_service_pay, "field 'mTvServicePay'", TextView.class);
        dialog.mRvInstallmentList = Utils.findRequiredViewAsType(view, R.id.rv_installment_list, "field 'mRvInstallmentList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckoutRepaymentProjectDialog dialog = this.dialog;
        // A second unbind throws because dialog is set to null below; clearing it first stops this
        // binding from touching the dialog again.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        dialog.mIvCheckoutDialogClose = null;
        dialog.mTvCheckoutDialogTitle = null;
        dialog.mTvTotalPayment = null;
        dialog.mTvRealApr = null;
        dialog.mTvServicePay = null;
        dialog.mRvInstallmentList = null;
    }
}
