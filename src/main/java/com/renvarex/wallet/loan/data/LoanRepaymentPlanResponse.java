/*
 * Repayment plan with BigDecimal totals plus dated repayment entries stored as strings.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class LoanRepaymentPlanResponse extends BaseBean<LoanRepaymentPlanResponse> {

    public BigDecimal totalInterest;
    public BigDecimal totalRepayment;
    public BigDecimal interest;
    public List<Calculate> calculateList;

    /**
     * Calculate is a non-static inner class, so new instances are built through a response like
     * this one.
     */
    public Calculate getCalculate() {
        return new Calculate();
    }

    public class Calculate {
        public String date;
        public String repayment;

    }
}
