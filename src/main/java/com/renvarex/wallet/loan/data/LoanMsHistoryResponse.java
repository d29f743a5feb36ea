/*
 * History list entries with amount, repayment date and bill status, all as strings.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanMsHistoryResponse extends BaseBean<List<LoanMsHistoryResponse>> {

    public String amount;
    public String repayBillDate;
    public String billStatus;
}
