/*
 * Declares the deposit result screen's contract: three view refreshes for the paying, success and
 * fail states, and a presenter action that leaves for the index.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import com.renvarex.app.architecture.IView;

interface CheckoutDepositResultContract {
    interface View extends IView {
        void refreshPaying();

        void refreshSuccess();

        void refreshFail();
    }

    interface Presenter {
        void moveIndex();
    }
}
