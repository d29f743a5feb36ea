/*
 * Reports a payment's outcome as success, failure with a code and message, or cancellation, each
 * tagged with its channel.
 */
package com.renvarex.wallet.checkout.thirdParty;

/**
 * 第三方支付结果回调
 */
public interface BaseThirdPartyPayCallBack {

    void onPaySuccess(PayChannel payChannel);

    void onPayFail(PayChannel payChannel, String code, String msg);

    void onPayCancel(PayChannel payChannel);
}
