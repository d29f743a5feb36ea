/*
 * One repayment: time, pay and repay type, total amount, and per-order rows giving the goods name
 * and the amount repaid for each order.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanRepaymentDetailResponse extends BaseBean<LoanRepaymentDetailResponse> {

    public String repayTime;
    public String payType;
    public String repayType;
    public double repayTotalAmt;
    public List<RepayDetailsBean> repayDetails;

    public static class RepayDetailsBean {
        public String originOrderId;
        public String goodsName;
        public double repayAmt;
    }
}
