/*
 * Carries the server's payment-signing reply: order and pay ids, a signature, the channel type and
 * an HTML form. It also holds one nested object per payment channel with the parameters that
 * channel's client needs: WeChat app, WeChat JS, Alipay and JD. Each nested class is a plain field
 * holder. WxAppInfo and QmfPayResponse are declared here, but no field of this class uses them.
 */
package com.renvarex.wallet.checkout.data;

import com.google.gson.annotations.SerializedName;
import com.renvarex.app.data.BaseBean;

public class CheckoutSingResponse extends BaseBean<CheckoutSingResponse> {

    public String orderId;
    public String payId;
    public String sign;
    public String channelType;
    public String formHtml;
    public WxAppResponseBean wxPayResponse;
    public WxJSPayResponse wxJSpayResponse;
    public AliResponseBean aliPayResponse;
    public JdAppResponseBean jdPayResponse;
    public WxjsResponseBean wxjsResponse;

    public static class WxAppResponseBean {
        public String appId;
        public String service;
        public String tokenId;
    }

    public static class AliResponseBean {
        public String payInfo;
    }

    public static class JdAppResponseBean {
        public String merchantId;
        public String sign;
        public String orderId;
    }


    public static class WxjsResponseBean {
        public String appId;
        public String nonceStr;
        public String timeStamp;
        public String paySign;
        public String pkg;
        public String signType;
        public int emptyIdentifier;
    }

    public static class WxAppInfo {


        public String noncestr;

        /**
         * appid : <WECHAT_APP_ID>
         * partnerid : <PARTNER_ID>
         * prepayid : <PREPAY_ID>
         * noncestr : <NONCE_STR>
         * timestamp : 1498319948
         * sign : <SIGN>
         */

        public String appid;
        public String partnerid;
        public String prepayid;
        public String timestamp;
        public String sign;
        /**
         * This field has no SerializedName, so Gson reads it from a JSON key named packageValue,
         * not from "package".
         */
        public String packageValue;
    }

    public static class WxJSPayResponse {

        /**
         * appid : <WECHAT_APP_ID>
         * partnerid : <PARTNER_ID>
         * prepayid : <PREPAY_ID>
         * noncestr : <NONCE_STR>
         * timestamp : 1478488749
         * package : Sign=WXPay
         * paySign : <SIGN>
         */

        public String appid;
        public String partnerid;
        public String prepayid;
        public String timestamp;
        public String paySign;
        public String noncestr;
        /**
         * package is a Java keyword, so the JSON key "package" is mapped onto packageValue through
         * Gson's SerializedName; for example, "Sign=WXPay" lands here.
         */
        @SerializedName("package")
        public String packageValue;
    }

    public static class QmfPayResponse {
        public String tn;
    }
}
