package com.renvarex.wallet.checkout.thirdParty;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.checkout.data.CheckoutSingResponse;

/**
 * 第三方支付基类
 * This build carries no pay SDK (Alipay, WeChat, JD, UnionPay), so every channel answers that its
 * client is not available: the callback's failure path runs and no payment succeeds here.
 */
public abstract class BaseThirdPartyPayActivity extends BaseActivity implements BaseThirdPartyPayContract.View {

    @Override
    public void requestAliPay(String payInfo, BaseThirdPartyPayCallBack callBack) {
        callBack.onPayFail(PayChannel.AliPay, "-1", "未安装支付宝");
    }

    @Override
    public void requestWxPay(String orderId, String tokenId, String appId, BaseThirdPartyPayCallBack callBack) {
        callBack.onPayFail(PayChannel.WxPay, "-1", "未安装微信");
    }

    @Override
    public void requestWxPayNew(String orderId, CheckoutSingResponse.WxJSPayResponse wxJSPayResponse, BaseThirdPartyPayCallBack callBack) {
        callBack.onPayFail(PayChannel.WxPay, "-1", "未安装微信");
    }

    @Override
    public void requestJdPay(String orderId, String merchantId, String sign, BaseThirdPartyPayCallBack callBack) {
        callBack.onPayFail(PayChannel.JdPay, "-1", "未安装京东");
    }

    @Override
    public void requestQmfPay(String tn, BaseThirdPartyPayCallBack callBack) {
        callBack.onPayFail(PayChannel.QmPay, "-1", "未安装云闪付");
    }
}
