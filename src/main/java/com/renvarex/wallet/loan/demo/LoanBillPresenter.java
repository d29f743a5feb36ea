/*
 * Presenter for the bill screen that only passes its view to BasePresenter.
 */
package com.renvarex.wallet.loan.demo;

import com.renvarex.wallet.base.BasePresenter;

class LoanBillPresenter extends BasePresenter<LoanBillContract.View> implements LoanBillContract.Presenter {

    public LoanBillPresenter(LoanBillContract.View view) {
        super(view);
    }
}
