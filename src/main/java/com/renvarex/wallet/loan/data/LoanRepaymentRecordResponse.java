/*
 * Repayment record list entries with status, time, type, a double amount and a flow id.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanRepaymentRecordResponse extends BaseBean<List<LoanRepaymentRecordResponse>> {

    public String status;
    public String repayTime;
    public String repayType;
    public double repayAmt;
    public String repayFlowId;
}
