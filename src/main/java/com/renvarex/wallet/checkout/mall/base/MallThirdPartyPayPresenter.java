/*
 * Requests a payment signature from the server for an order and pay channel, checks that the reply
 * has what that channel needs, then starts the matching payment. App channels (Alipay, WeChat, JD,
 * UnionPay) go through the view's request methods with a callback that shows a toast and opens the
 * deposit or mall result screen. Mini-program channels launch an external intent. H5 channels open
 * a web view and close this screen. The callback works on a copy of the caller's bundle with the
 * pay channel added.
 */
package com.renvarex.wallet.checkout.mall.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.exception.CloudDataException;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckoutSingResponse;
import com.renvarex.wallet.checkout.mall.deposit.CheckoutDepositResultActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayCallBack;
import com.renvarex.wallet.checkout.thirdParty.PayChannel;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.net.URLEncoder;

/**
 * T must be a mall pay view; all UI work here reaches the screen through getView() and its
 * activity from getAct().
 */
public class MallThirdPartyPayPresenter<T extends MallThirdPartyPayContract.View> extends BasePresenter<T> implements MallThirdPartyPayContract.Presenter {
    public MallThirdPartyPayPresenter(T view) {
        super(view);
    }

    /**
     * 验证签名信息
     */
    private void validateSignResponse(CheckoutSingResponse response, String payChannel) throws CloudDataException {
        // A null reply stops every channel, including those the switch below does not check.
        if (response == null) {
            throw new CloudDataException("后台数据缺失");
        }
        // Only the app channels whose fields dispatchPay reads directly are checked here; the
        // UNION_PAY_APP payload is checked during dispatch, and the web and mini-program channels
        // pass through unchecked.
        switch (payChannel) {
            case "ALIPAY_APP":
            case "ALIPAY_HBFX_APP":
                if (response.aliPayResponse == null || response.aliPayResponse.payInfo == null) {
                    throw new CloudDataException("后台数据签名缺失");
                }
                break;
            case "WXPAY_APPPAY":
                // WeChat passes if either form of response is present; dispatchPay prefers
                // wxPayResponse when both exist.
                if (response.wxPayResponse == null && response.wxJSpayResponse == null) {
                    throw new CloudDataException("后台数据签名缺失");
                }
                break;
            case "JDPAY_APP":
                if (response.jdPayResponse == null) {
                    throw new CloudDataException("后台数据签名缺失");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 创建支付回调
     */
    @NonNull
    private BaseThirdPartyPayCallBack createPayCallback(final String payChannel, Bundle bundle) {
        // The copy is made once, so every outcome hands the result screen the same bundle with the
        // pay channel, and the caller's bundle is left unchanged.
        final Bundle payBundle = injectPayChannel(payChannel, bundle);
        // An ext_type of 1 or more marks a deposit payment, and a missing key reads as 0: ext_type
        // 2 goes to the deposit screen, while 0 or no key goes to the mall screen.
        final boolean isDeposit = bundle.getInt("ext_type", 0) >= 1;
        return new BaseThirdPartyPayCallBack() {
            @Override
            public void onPayCancel(PayChannel payChannel) {
                // Cancel and failure both end on the STATE_FAIL screen; the toast only names the
                // channel, and a channel outside these four gets no toast.
                switch (payChannel) {
                    case JdPay:
                        ToastUtils.showShortToast("用户取消京东支付！");
                        break;
                    case AliPay:
                        ToastUtils.showShortToast("用户取消支付宝支付！");
                        break;
                    case WxPay:
                        ToastUtils.showShortToast("用户取消微信支付！");
                        break;
                    case QmPay:
                        ToastUtils.showShortToast("用户取消云闪付支付！");
                        break;
                    default:
                        break;
                }

                if (isDeposit) {
                    CheckoutDepositResultActivity.startAct(getView().getAct(), "STATE_FAIL", payBundle);
                } else {
                    CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_FAIL", payBundle);
                }
            }

            @Override
            public void onPayFail(PayChannel payChannel, String code, String msg) {
                switch (payChannel) {
                    case JdPay:
                        ToastUtils.showShortToast("京东支付失败：" + msg);
                        break;
                    case AliPay:
                        ToastUtils.showShortToast("支付宝支付失败：" + msg);
                        break;
                    case WxPay:
                        ToastUtils.showShortToast("微信支付失败：" + msg);
                        break;
                    case QmPay:
                        ToastUtils.showShortToast("云闪付支付失败：" + msg);
                        break;
                    default:
                        break;
                }

                if (isDeposit) {
                    CheckoutDepositResultActivity.startAct(getView().getAct(), "STATE_FAIL", payBundle);
                } else {
                    CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_FAIL", payBundle);
                }
            }

            @Override
            public void onPaySuccess(PayChannel payChannel) {
                // Success opens the result screen with STATE_PAYING, not with a success state.
                if (isDeposit) {
                    CheckoutDepositResultActivity.startAct(getView().getAct(), "STATE_PAYING", payBundle);
                } else {
                    // For a mall order, no result screen is opened here when
                    // CheckoutUtils.isAmftOrderAndRouteAuth returns true.
                    if (!CheckoutUtils.isAmftOrderAndRouteAuth(getView().getAct(), payBundle)) {
                        CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_PAYING", payBundle);
                    }
                }
            }
        };
    }

    /**
     * 根据不同渠道，启动不同内容
     */
    private void dispatchPay(CheckoutSingResponse response, String payChannel, String orderType, Bundle bundle) {
        // 回调
        BaseThirdPartyPayCallBack payCallBack = createPayCallback(payChannel, bundle);
        // The Alipay and JD branches read their response fields without a null check and rely on
        // validateSignResponse having run first. An unknown channel does nothing and never uses
        // the callback.
        switch (payChannel) {
            case "ALIPAY_APP":// 支付宝
            case "ALIPAY_HBFX_APP":// 蚂蚁花呗
                getView().requestAliPay(response.aliPayResponse.payInfo, payCallBack);
                break;
            case "WXPAY_APPPAY":// 微信
                // The token-based WeChat payload wins over the JS payload; if neither is set,
                // nothing starts.
                if(response.wxPayResponse != null){
                    getView().requestWxPay(response.orderId,
                            response.wxPayResponse.tokenId,
                            response.wxPayResponse.appId,
                            payCallBack);
                } else if(response.wxJSpayResponse != null){
                    getView().requestWxPayNew(response.orderId,response.wxJSpayResponse,payCallBack);
                }
                break;
            case "JDPAY_APP":// 京东
                getView().requestJdPay(response.jdPayResponse.orderId,
                        response.jdPayResponse.merchantId,
                        response.jdPayResponse.sign,
                        payCallBack);
                break;
            case "UNION_PAY_APP":// 云闪付
                Gson gson = new Gson();
                CheckoutSingResponse.QmfPayResponse qmfPayResponse = null;
                try {
                    // Here formHtml carries a JSON object; a parse failure leaves qmfPayResponse
                    // null and falls into the toast below.
                    qmfPayResponse = gson.fromJson(response.formHtml, CheckoutSingResponse.QmfPayResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a tn no payment starts and the callback is never called, so no result
                // screen opens.
                if (qmfPayResponse == null || qmfPayResponse.tn == null) {
                    ToastUtils.showShortToast("后台数据签名缺失");
                    break;
                }
                getView().requestQmfPay(qmfPayResponse.tn, payCallBack);
                break;
            case "PD_WX_PAY":// 微信小程序
                try {
                    // formHtml holds an intent: URI; parsing it with URI_INTENT_SCHEME rebuilds
                    // the full Intent, and a malformed URI throws into the catch below.
                    Intent intent = Intent.parseUri(response.formHtml, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // 不允许后台数据指定组件
                    intent.setComponent(null);
                    // The selector is cleared as well, because Android resolves a selector intent
                    // in place of the main one.
                    intent.setSelector(null);
                    // The activity is launched only when some activity matches with the default
                    // category, so an unmatched URI gives a toast instead of an
                    // ActivityNotFoundException.
                    if (getView().getAct().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        // After launch, resumeType is set to 1 on the host, which the cast
                        // requires to be a CheckoutFromMallActivity; any other host throws into
                        // the catch.
                        getView().getAct().startActivity(intent);
                        ((CheckoutFromMallActivity) getView().getAct()).resumeType = 1;
                    } else {
                        ToastUtils.showShortToast("打开微信小程序失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("打开微信小程序失败");
                }
                break;
            case "PD_ALI_PAY":// 支付宝小程序
                try {
                    String encode = URLEncoder.encode(response.formHtml, "UTF-8");
                    String schemeStr = "https://render.alipay.com/p/s/i?scheme=" + encode;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeStr));
                    // resolveActivity returns null when no app handles the link, which gives a
                    // toast instead of a crash.
                    if (intent.resolveActivity(getView().getAct().getPackageManager()) != null) {
                        getView().getAct().startActivity(intent);
                        ((CheckoutFromMallActivity) getView().getAct()).resumeType = 1;
                    } else {
                        ToastUtils.showShortToast("打开支付宝小程序失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("打开支付宝小程序失败");
                }
                break;
            case "FUIOU_H5_PAY":// 富友h5
                // FUIOU and YIPAY send formHtml to the web view tagged postForm, with a channel
                // label and the shopping order number from the bundle; no pay callback runs for
                // the H5 channels.
                Bundle fuiouBundle = new Bundle();
                fuiouBundle.putString("type", "postForm");
                fuiouBundle.putString("pay-channel", "fuiou");
                fuiouBundle.putString("orderNo",bundle.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO));
                CustomWebViewActivity.startIt(getView().getAct(), null,null, true, response.formHtml, null, fuiouBundle);
                getView().getAct().finish(); // finish自己，后续操作抛给h5
                break;
            case "YIPAY_H5":// 平安银行h5
                Bundle yiPayBundle = new Bundle();
                yiPayBundle.putString("type", "postForm");
                yiPayBundle.putString("pay-channel", "pingan");
                yiPayBundle.putString("orderNo",bundle.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO));
                CustomWebViewActivity.startIt(getView().getAct(), null,null, true, response.formHtml, null, yiPayBundle);
                getView().getAct().finish(); // finish自己，后续操作抛给h5
                break;
            case "UNION_H5":// 云闪付h5
                // UNION_H5 passes no extra bundle, so the web view gets no type, channel or order
                // number.
                CustomWebViewActivity.startIt(getView().getAct(), null,null, true, response.formHtml);
                getView().getAct().finish(); // finish自己，后续操作抛给h5
                break;
            case "UNION_QR_PAY":// 云闪付QR
                Bundle unionQRPayBundle = new Bundle();
                // The QR channel tags the web view with type loadUrl instead of postForm.
                unionQRPayBundle.putString("type", "loadUrl");
                CustomWebViewActivity.startIt(getView().getAct(), null,null, true, response.formHtml,null,unionQRPayBundle);
                getView().getAct().finish(); // finish自己，后续操作抛给h5
                break;
            default:
                break;
        }
    }

    /**
     * 复制 bundle 并追加 pay channel 值
     */
    public static Bundle injectPayChannel(@NonNull String payChannel, Bundle bundle) {
        Bundle newBundle;
        // A null bundle yields a new one that holds only the pay channel. Otherwise the copy keeps
        // every caller entry, and any pay channel value already there is overwritten.
        if(bundle == null){
            newBundle = new Bundle();
        }else {
            newBundle = new Bundle(bundle);
        }
        newBundle.putString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL, payChannel);
        return newBundle;
    }

    /**
     * 请求签名
     *
     * @param orderNo 订单号
     * @param payType 支付方式
     */
    public void requestSign(String orderNo, final String payType,final int extType) {
        // This overload is not part of the contract: it signs through getPaymentString and builds
        // its own bundle instead of taking one.
        ApiImpl.getPaymentString(getView().getAct(), orderNo, payType, new BaseRequestAgent.ResponseListener<CheckoutSingResponse>() {
            @Override
            public void onSuccess(CheckoutSingResponse checkoutSingResponse) {
                try {
                    // A failed check shows the exception message as a toast and returns, so no
                    // callback or result screen follows.
                    validateSignResponse(checkoutSingResponse.data, payType);
                } catch (CloudDataException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(e.getMessage());
                    return;
                }
                // 订单号
                Bundle bundle = new Bundle();
                bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO,orderNo);
                // 为了发起回调将该参数往下传递
                bundle.putInt("ext_type", extType);
                // The choice between the deposit and mall result screens comes from the ext_type
                // stored above, e.g. extType 1 leads to CheckoutDepositResultActivity.
                dispatchPay(checkoutSingResponse.data, payType, "SITUATION_DEPOSIT",bundle);
            }

            @Override
            public void onError(BaseBean baseBean) {
                // Request errors only show a toast; nothing is dispatched.
                CommonLoadingView.showErrorToast(baseBean);
            }
        });
    }

    @Override
    public void requestSign(String orderNo, final String payType,final Bundle extra,String bzExt,String type, final int extType,String sourceType) {
        // One listener serves all four sign requests below, so every channel gets the same
        // validation and dispatch.
        BaseRequestAgent.ResponseListener responseListener = new BaseRequestAgent.ResponseListener<CheckoutSingResponse>() {
            @Override
            public void onSuccess(CheckoutSingResponse checkoutSingResponse) {
                try {
                    validateSignResponse(checkoutSingResponse.data, payType);
                } catch (CloudDataException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(e.getMessage());
                    return;
                }
                // The caller's extra goes to dispatch as it is, so its ext_type, not the extType
                // argument, picks the deposit or mall result screen.
                dispatchPay(checkoutSingResponse.data, payType, orderNo, extra);
            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        };
        // The order number is read from extra, not from orderNo, so extra must be non-null and
        // hold EXTRA_SHOPPING_ORDER_NO. WeChat uses the sign call without extType and sourceType.
        if("WXPAY_APPPAY".equals(payType)){
            ApiImpl.checkoutThirdPartySign(getView().getAct(), extra.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO), payType,bzExt,type, responseListener);
        }else if("FUIOU_H5_PAY".equals(payType)){
            // FUIOU_H5_PAY passes a web URL made of fuiouPayUrl with the order number appended,
            // while YIPAY_H5 passes pingAnPayUrl unchanged.
            ApiImpl.checkoutThirdPartySignGoWeb(getView().getAct(), extra.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO), payType, bzExt, type,ApiUrl.WebUrl.fuiouPayUrl + extra.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO), responseListener);
        }else if("YIPAY_H5".equals(payType)){
            ApiImpl.checkoutThirdPartySignGoWeb(getView().getAct(), extra.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO), payType, bzExt,type, ApiUrl.WebUrl.pingAnPayUrl, responseListener);
        }else{
            // Every other channel also sends extType and sourceType to the server.
            ApiImpl.checkoutThirdPartySign(getView().getAct(), extra.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO), payType,bzExt,type,extType,sourceType, responseListener);
        }
    }

    @Override
    public void requestSign(String orderNo, final String payType,final Bundle extra,String bzExt,String type) {
        // Sets extType to 0 and sourceType to "N". Only the sign request receives extType; the
        // result screen still follows the ext_type in extra.
        requestSign(orderNo, payType, extra, bzExt,type,0,"N");
    }
}
