/*
 * Callback through which the repayment-plan presenter hands a finished plan to its screen.
 */
package com.renvarex.wallet.loan.cash.plan;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.loan.data.LoanRepaymentPlanResponse;

public interface LoanRepaymentPlanView extends IView {
    void checkRepaymentPlan(LoanRepaymentPlanResponse data);
}
