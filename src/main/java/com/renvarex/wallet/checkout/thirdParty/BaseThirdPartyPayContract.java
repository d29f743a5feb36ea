/*
 * Declares the view-side calls that start a payment on each channel. Each call takes that
 * channel's order data and a BaseThirdPartyPayCallBack, through which the outcome is reported.
 */
package com.renvarex.wallet.checkout.thirdParty;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.checkout.data.CheckoutSingResponse;

/**
 * 提供：调起各第三方支付渠道
 */
public interface BaseThirdPartyPayContract {

    interface View extends IView {

        void requestAliPay(String payInfo, BaseThirdPartyPayCallBack callBack);

        void requestWxPay(String orderId, String tokenId, String appId, BaseThirdPartyPayCallBack callBack);

        /**
         * Same channel as requestWxPay, but the payment parameters arrive as one response object.
         */
        void requestWxPayNew(String orderId, CheckoutSingResponse.WxJSPayResponse wxJSPayResponse, BaseThirdPartyPayCallBack callBack);

        void requestJdPay(String orderId, String merchantId, String sign, BaseThirdPartyPayCallBack callBack);

        void requestQmfPay(String tn, BaseThirdPartyPayCallBack callBack);
    }
}
