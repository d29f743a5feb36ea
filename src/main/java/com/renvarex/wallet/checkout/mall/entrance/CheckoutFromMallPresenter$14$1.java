/*
 * Handles the second confirmation before a checkout. When the user confirms the permissions tips
 * dialog, it fetches risk info and then calls the presenter's checkoutConfirm with the order
 * values captured in the enclosing CheckoutFromMallPresenter$14. If fetching the risk info fails,
 * checkoutConfirm still runs, this time with a new RiskInfo, and the throwable is then passed to
 * CrashReportUtil.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.utils.CrashReportUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

class CheckoutFromMallPresenter$14$1 implements ApplyPermissionsTipsDialog.CallBack {
    /**
     * The enclosing callback; it is read for the captured order values and, through its this$0,
     * for the presenter.
     */
    final CheckoutFromMallPresenter$14 this$1;

    CheckoutFromMallPresenter$14$1(CheckoutFromMallPresenter$14 outer) {
        this.this$1 = outer;
    }

    private void onRiskInfo(String orderNo, String payType, String bankCardId, List installmentItems, double payAmount, long couponId, int settlementType, RiskInfo riskInfo) throws Exception {
        this$1.this$0.checkoutConfirm(orderNo, payType, bankCardId, installmentItems, payAmount, couponId, settlementType, riskInfo);
    }

    // Risk info failed: continue with an empty one and report the error
    private void onRiskInfoError(String orderNo, String payType, String bankCardId, List installmentItems, double payAmount, long couponId, int settlementType, Throwable throwable) throws Exception {
        this$1.this$0.checkoutConfirm(orderNo, payType, bankCardId, installmentItems, payAmount, couponId, settlementType, new RiskInfo());
        CrashReportUtil.postTryCatchToBugly(throwable);
    }

    @Override
    public void onConfirm() {
        // Both observeOn and subscribeOn use the main thread, so the risk request is subscribed on
        // the UI thread and its result or error arrives there before checkoutConfirm is called.
        Observable observable = RiskInfo.getRiskInfoUnnecessary(this.this$1.this$0.getView().getAct(), 0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        CheckoutFromMallPresenter$14 outer = this.this$1;
        observable.subscribe(
                (Consumer<RiskInfo>) riskInfo -> onRiskInfo(outer.orderNo, outer.payType, outer.bankCardId, outer.installmentItems, outer.payAmount, outer.couponId, outer.settlementType, riskInfo),
                (Consumer<Throwable>) throwable -> onRiskInfoError(outer.orderNo, outer.payType, outer.bankCardId, outer.installmentItems, outer.payAmount, outer.couponId, outer.settlementType, throwable));
    }
}
