/*
 * Repayment cost breakdown in whole ints: coupon deduction, monthly payment, amount actually paid
 * and number of usable coupons.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class RepayCostResponse extends BaseBean<RepayCostResponse> {

    /**
     电子券抵扣金额
     */
    public int couponAmount;
    /**
     月供
     */
    public int monthPay;
    /**
     实际支付
     */
    public int drawMoney;
    /**
     可使用电子券 优惠券数量
     */
    public int couponValue;
}
