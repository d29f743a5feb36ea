/*
 * Callbacks the cash-result presenter uses to pass a review result and each countdown second to
 * its screen.
 */
package com.renvarex.wallet.loan.cash;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.auth.data.AuthAuditResponse;

public interface LoanCashResultView extends IView {
    void loanCashResult(AuthAuditResponse data);

    void onTick(int countdown);
}
