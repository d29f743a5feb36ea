/*
 * Repayment schedule for a purchase: down payment, number of periods and one PaymentListBean per
 * period.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * 类描述：应还明细
 */
public class MonthSupplyResponse extends BaseBean<MonthSupplyResponse> {

    /**
     * 首付
     */
    public String initPay;
    /**
     * 账单期数
     */
    public int paymentNum;
    /**
     * 账单数组
     */
    public List<PaymentListBean> paymentList;

    /**
     * One scheduled installment; the amount and the date are strings, not parsed numbers or dates.
     */
    public static class PaymentListBean {
        /**
         * 还款期数
         */
        public int paymentNum;
        /**
         * 还款金额
         */
        public String monthPay;
        /**
         * 还款日期
         */
        public String repayDate;
    }

}
