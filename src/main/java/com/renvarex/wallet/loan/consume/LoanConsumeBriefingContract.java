/*
 * Pairs the briefing screen's view, which shows a loaded LoanConsumeBriefResponse, with a
 * presenter that loads one by origin order id.
 */
package com.renvarex.wallet.loan.consume;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.loan.data.LoanConsumeBriefResponse;

interface LoanConsumeBriefingContract {

    interface View extends IView {

        void refreshData(LoanConsumeBriefResponse data);

    }

    interface Presenter {

        void loadData(String originOrderId);
    }
}
