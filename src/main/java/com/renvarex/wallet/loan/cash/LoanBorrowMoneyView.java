/*
 * Screen callbacks the presenter uses to show loan limits and open a returned link.
 */
package com.renvarex.wallet.loan.cash;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.auth.data.AuthAuditResponse;

public interface LoanBorrowMoneyView extends IView {

    void setCashLoanResult(AuthAuditResponse response);

    void readUrl(String url);
}
