/*
 * Summary of one consumption order: goods, dates, payment type and source, paid amount,
 * installment count, contract and order ids, status, and an integer showOrderInfo value.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

public class LoanConsumeBriefResponse extends BaseBean<LoanConsumeBriefResponse> {

    public String goodsName;
    public String repayDate;
    public String payType;
    public String createTime;
    public String source;
    public double payAmt;
    public int loanNumbers;
    public long contractNo;
    public String originOrderId;
    public String status;

    public int showOrderInfo;

}
