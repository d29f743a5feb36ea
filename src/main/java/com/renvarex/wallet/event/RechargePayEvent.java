/*
 * Wraps an int pay status from its only constructor; no status codes are defined here.
 */
package com.renvarex.wallet.event;

/**
 * 充值支付事件
 */

public class RechargePayEvent {
    //支付状态
    public int payStatus;

    public RechargePayEvent(int payStatus) {
        this.payStatus = payStatus;
    }


}
