/*
 * Names the payment channel that a BaseThirdPartyPayCallBack result refers to.
 */
package com.renvarex.wallet.checkout.thirdParty;

/**
 * 第三方支付渠道
 */
public enum PayChannel {
    AliPay, WxPay, JdPay, QmPay
}
