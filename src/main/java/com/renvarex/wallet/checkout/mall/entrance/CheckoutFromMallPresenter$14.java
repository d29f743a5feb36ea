/*
 * Holds the values of one pending checkout. On confirm it opens an ApplyPermissionsTipsDialog, and
 * that dialog's own confirm callback, CheckoutFromMallPresenter$14$1, carries the values on to
 * checkoutConfirm.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;

import java.util.List;

class CheckoutFromMallPresenter$14 implements ApplyPermissionsTipsDialog.CallBack {
    /**
     * These are set once in the constructor and read later by CheckoutFromMallPresenter$14$1, so
     * the submitted numbers and references are the ones from when this callback was built.
     */
    final List installmentItems;
    final String orderNo;
    final String payType;
    final String bankCardId;
    final double payAmount;
    final long couponId;
    final int settlementType;
    final CheckoutFromMallPresenter this$0;

    CheckoutFromMallPresenter$14(CheckoutFromMallPresenter presenter, String orderNo, String payType, String bankCardId, List installmentItems, double payAmount, long couponId, int settlementType) {
        this.this$0 = presenter;
        this.orderNo = orderNo;
        this.payType = payType;
        this.bankCardId = bankCardId;
        this.installmentItems = installmentItems;
        this.payAmount = payAmount;
        this.couponId = couponId;
        this.settlementType = settlementType;
    }

    @Override
    public void onConfirm() {
        (new ApplyPermissionsTipsDialog(this.this$0.getView().getAct(), 3, new CheckoutFromMallPresenter$14$1(this))).show();
    }
}
