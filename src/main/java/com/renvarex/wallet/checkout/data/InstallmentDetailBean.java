/*
 * Installment detail: the per-period schedule, fees, monthly payment, totals and rates, with fees
 * reusing CheckOutBean.ExtraService.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class InstallmentDetailBean extends BaseBean<InstallmentDetailBean> {
    public List<installmentItem> interestList;
    public String serviceFee;//前端不使用
    public String serviceFeeSubtract;
    public List<CheckOutBean.ExtraService> feeList;
    public double monthPay;
    public String monthlyMsg;//月最低还款文案中间状态控制
    public String payTypeAfterDesc;
    public double realPayAmount;
    public String repayTotalAmount;
    public String subtractYearRate;

    /**
     * One period of the schedule: seq orders the periods, and principal, itemServiceFee and
     * repayAmt are doubles.
     */
    public static class installmentItem {
        public int seq;
        public double itemServiceFee;
        public double principal;
        public double repayAmt;
    }
}
