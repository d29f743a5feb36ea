/*
 * List payload of consumption records in which every field, amounts and counts included, is kept
 * as a string.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanConsumeRecordResponse extends BaseBean<List<LoanConsumeRecordResponse>> {

    public String tranDate;
    public String repayNumber;
    public String payAmt;
    public String goodsName;
    public String originOrderId;
    public String loanNumbers;
}
