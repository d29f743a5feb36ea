/*
 * Pairs the result page's presenter, which handles the main button given a bank id, with its view,
 * which has one method for each result look.
 */
package com.renvarex.wallet.checkout.ah.result;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.QueryOrderResponse;

interface CheckoutAhResultContract {
    interface Presenter {
        void moveIndex(String oldBankId);
    }

    interface View extends IView {
        void refreshLoanBankPaying();

        void showLoanSuccess(QueryOrderResponse result);

        void refreshLoanFail(String  message);

        void refreshLoanPaying();

        void showLoanFail(QueryOrderResponse result);
    }

}
