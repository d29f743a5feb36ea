/*
 * Bill summary with an amount, overduceDays, total and available quota, two date strings and a
 * status code.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

public class LoanMsBillResponse extends BaseBean<LoanMsBillResponse> {

    public double amount;
    public int overduceDays;
    public double totalQuota;
    public double availableQuota;
    public String repayBillDate;
    public String billTime;
    public int status;

}
