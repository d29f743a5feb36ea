/*
 * Plain repayment record, not a BaseBean: contract, amount, date and instalment values all as
 * strings, plus five boolean flags such as isTitle and isOverdue.
 */
package com.renvarex.wallet.model.bean.response;

public class RepaymentBean {

    public String appDate;
    public String numInstalment;
    public String creditType;
    public String price;
    public String repayAmount;
    public String repayDate;
    public String paymentNum;
    public String contractId;
    public String contractNo;
    public String productType;
    public String id;
    public String type;
    public boolean isTitle;
    public boolean isChoose;
    public boolean isCredit;
    public boolean isOverdue;
    public boolean isWithholding;
}
