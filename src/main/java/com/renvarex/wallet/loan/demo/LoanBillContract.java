/*
 * Empty view and presenter contracts for the bill screen.
 */
package com.renvarex.wallet.loan.demo;

import com.renvarex.app.architecture.IView;

interface LoanBillContract {
    interface View extends IView {
    }

    interface Presenter {
    }
}
