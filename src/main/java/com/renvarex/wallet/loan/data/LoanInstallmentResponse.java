/*
 * Installment order payload. LoanInstallmentPresenter passes goodsName, principal, serviceAmt,
 * totalAmt and repayList to the screen, and LoanInstallmentAdapter draws one row per
 * RepayListBean.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanInstallmentResponse extends BaseBean<LoanInstallmentResponse> {

    public long originOrderId;
    public String goodsName;
    public String tranDate;
    public int loanNumbers;
    public double principal;
    /**
     * This amount is a string, unlike the other amounts.
     */
    public String serviceAmt;
    public double totalAmt;
    public List<RepayListBean> repayList;

    public static class RepayListBean {
        public int loanNumber;
        public double repayTotalAmount;
        public String repayDate;
        public int status;// 0 待还 1 逾期 2 已还
    }
}
