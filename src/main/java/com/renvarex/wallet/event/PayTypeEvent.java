/*
 * Wraps an int payment type code passed to its only constructor.
 */
package com.renvarex.wallet.event;

/**
 * 选择支付方式点击支付通知支付
 */
public class PayTypeEvent {
    public int payType;

    public PayTypeEvent(int payType) {
        this.payType = payType;
    }
}
