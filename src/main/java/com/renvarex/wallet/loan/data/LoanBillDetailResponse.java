/*
 * Holds bill detail entries. The BaseBean type argument is a list of this class, so data carries
 * many entries.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanBillDetailResponse extends BaseBean<List<LoanBillDetailResponse>> {

    public String goodsName;
    public String tranDate;
    public String repayNumber;
    public double repayAmt;
    public int loanNumbers;
    public String originOrderId;
}
