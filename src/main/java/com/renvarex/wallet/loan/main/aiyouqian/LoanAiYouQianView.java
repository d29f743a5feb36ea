/*
 * Callback through which the presenter delivers activation status to the fragment.
 */
package com.renvarex.wallet.loan.main.aiyouqian;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.loan.data.LoanAiYouQianActiveResponse;

public interface LoanAiYouQianView extends IView {

    void updateStatus(LoanAiYouQianActiveResponse response);
}
