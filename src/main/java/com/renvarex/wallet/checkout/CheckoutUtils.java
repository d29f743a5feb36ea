/*
 * Holds the string keys and settlement-type codes that the checkout flow passes between screens in
 * Bundles, plus helpers that read them back. getMallExtraExtend packs the order number, settlement
 * type, down-payment type and amount under MallExtra keys, and getOrderNumber and isAmfTOrder read
 * those keys back. When the stored settlement type matches TYPE_SETTLEMENT_AMFT,
 * isAmftOrderAndRouteAuth starts an asynchronous authQueryOpenAccount request. Its callback opens
 * CustomWebViewActivity with the returned URL, or shows a toast when the data is missing or the
 * request fails.
 */
package com.renvarex.wallet.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthQueryPPMResponse;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 支付流程相关工具类
 **/
public class CheckoutUtils {

    /**
     * Each SITUATION_* value is the same text as its constant name.
     */
    public static final String SITUATION_SHOPPING = "SITUATION_SHOPPING";
    public static final String SITUATION_DEPOSIT = "SITUATION_DEPOSIT";
    public static final String SITUATION_LOAN = "SITUATION_LOAN";
    /**
     * 微信
     */
    public static final String TYPE_SETTLEMENT_WX = "WXPAY_APPPAY";
    /**
     * 支付宝
     */
    public static final String TYPE_SETTLEMENT_ALI = "ALIPAY_APP";
    /**
     * Settlement codes are matched as exact strings against the value stored under
     * MallExtra.EXTRA_SETTLEMENT_TYPE.
     */
    public static final String TYPE_SETTLEMENT_AIYONG_WALLET_PAY = "AIYONG_WALLET";
    /**
     * 银行卡支付
     */
    public static final String TYPE_SETTLEMENT_BANK_PAY = "BANK_PAY";
    public static final String TYPE_SETTLEMENT_FUIOU_H5_PAY = "FUIOU_H5_PAY";
    public static final String TYPE_SETTLEMENT_PING_AN_PAY = "YIPAY_H5";
    /**
     * 支付宝花呗分期
     */
    public static final String TYPE_SETTILEMENT_HBFX = "ALIPAY_HBFX_APP";
    public static final String TYPE_SETTILEMENT_YX = "YX";
    /**
     * Case style is mixed: creditPay, amfPay and amftPay are lower camel case while most others
     * are upper snake case, so any comparison must keep the exact spelling.
     */
    public static final String TYPE_SETTLEMENT_AIHUA = "creditPay";
    public static final String TYPE_SETTLEMENT_AMF = "amfPay";
    public static final String TYPE_SETTLEMENT_UNION_QR_PAY = "UNION_QR_PAY";
    public static final String TYPE_SETTLEMENT_UNION_H5 = "UNION_H5";
    public static final String TYPE_SETTLEMENT_UNION_PAY_APP = "UNION_PAY_APP";
    /**
     * "PUR_CHASE" is the same literal the repayment presenter sets as downPaymentPayType for its
     * single bank-card option.
     */
    public static final String TYPE_PUB_CASH = "PUR_CHASE";
    public static final String TYPE_SETTLEMENT_PD_ALI_PAY = "PD_ALI_PAY";
    public static final String TYPE_SETTLEMENT_PD_WX_PAY = "PD_WX_PAY";
    /**
     * 京东支付
     */
    public static final String TYPE_SETTLEMENT_JD = "JDPAY_APP";
    /**
     * amftPay differs from amfPay by one letter, and it is the only code the helpers below check.
     */
    public static final String TYPE_SETTLEMENT_AMFT = "amftPay";
    public static final String TYPE_SETTLEMENT_OUT = "OUT";

    /**
     * 银行支付页面 额外字段
     */
    public static class BankExtra {
        /**
         * The keys in these nested holders are used to store and read Bundle and Intent extras.
         */
        public static String EXTRA_NEED_SEND_SMS_WITH_BANK = "EXTRA_NEED_SEND_SMS_WITH_BANK";
        public static String EXTRA_BANK_CARD_ID = "EXTRA_BANK_CARD_ID";
    }

    /**
     * 商城订单相关
     */
    public static class MallExtra {
        public static String EXTRA_SHOPPING_ORDER_NO = "EXTRA_SHOPPING_ORDER_NO";
        public static String EXTRA_SETTLEMENT_TYPE = "EXTRA_SETTLEMENT_TYPE";
        public static String EXTRA_PAY_CHANNEL = "EXTRA_PAY_CHANNEL";
        public static String EXTRA_DOWN_PAYMENT_TYPE = "EXTRA_DOWN_PAYMENT_TYPE";
        public static String EXTRA_DOWN_PAYMENT_AMOUNT = "EXTRA_DOWN_PAYMENT_AMOUNT";


        /**
         * Builds a new Bundle on every call. A null string is stored as a null entry, and
         * downPayment is stored as a double, so it must be read back with getDouble. For example,
         * passing "amftPay" as settlementType makes isAmfTOrder on the result return true.
         */
        public static Bundle getMallExtraExtend(String orderNumber, String settlementType, String downPaymentType, double downPayment) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_SHOPPING_ORDER_NO, orderNumber);
            bundle.putString(EXTRA_SETTLEMENT_TYPE, settlementType);
            bundle.putString(EXTRA_DOWN_PAYMENT_TYPE, downPaymentType);
            bundle.putDouble(EXTRA_DOWN_PAYMENT_AMOUNT, downPayment);
            return bundle;
        }
    }

    /**
     * 首付比例是否为 0%
     */
    public static boolean isZeroDownPayment(CheckOutBean.downPaymentRateItem rateItem) {
        // Only the literal "0%" counts as zero, so "0.0%" or "0 %" return false. A null
        // downPaymentRate also gives false because equals is called on the literal, but rateItem
        // itself must not be null.
        if ("0%".equals(rateItem.downPaymentRate)) {
            return true;
        } else return false;
    }

    public static String getOrderNumber(Bundle bundle) {
        if (bundle == null) {
            return null;
        } else {
            // Gives null both for a null bundle and for a bundle that lacks the order-number key.
            return bundle.getString(MallExtra.EXTRA_SHOPPING_ORDER_NO, null);
        }
    }

    public static boolean  isAmfTOrder(Bundle extras) {
        if (extras == null) {
            return false;
        }
        // Reads the value that getMallExtraExtend stored under EXTRA_SETTLEMENT_TYPE.
        String settlementType = extras.getString(CheckoutUtils.MallExtra.EXTRA_SETTLEMENT_TYPE);
        if (StringUtils.compareStringNotNull(settlementType ,CheckoutUtils.TYPE_SETTLEMENT_AMFT)){
            return true;
        }
        return false;
    }

    /**
     * A true result only means the auth request was started. The web page opens later from the
     * network callback, or not at all if the request fails or returns no URL.
     */
    public static boolean isAmftOrderAndRouteAuth(FragmentActivity activity, Bundle extras) {
       if (isAmfTOrder(extras)){
           routeAmftAuthProgressFromCheckOut(activity,extras.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO));
           return true;
       }
       return false;
    }

    /**
     * Sends the same request and runs the same checks as routeAmftAuthProgressFromCheckOut, but
     * opens the page without the "TYPE_H5_AMF_BACK" marker.
     */
    public static void routeAmftAuthProgress(Activity activity,String orderNumber){
        ApiImpl.authQueryOpenAccount(activity, orderNumber, new BaseRequestAgent.ResponseListener<AuthQueryPPMResponse>() {
            @Override
            public void onSuccess(AuthQueryPPMResponse response) {
                // A null response or null data stops here with a toast, and no page opens.
                if (response == null || response.data == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }
                if (TextUtils.isEmpty(response.data.url)) {
                    ToastUtils.showShortToast("系统数据缺失！");
                }else {
                    // When urlType is 2, the URL goes in the first address argument. Any other
                    // value passes null there and sends true plus the URL through the longer
                    // startIt overload instead.
                    if(response.data.urlType == 2) {
                        CustomWebViewActivity.startIt(activity, response.data.url, null);
                    } else {
                        CustomWebViewActivity.startIt(activity,null,null,true,response.data.url);
                    }
                }
            }

            @Override
            public void onError(BaseBean errorBean) {
                // On failure only an error toast is shown, and the current screen stays.
                CommonLoadingView.showErrorToast(errorBean);
            }
        });
    }

    public static void routeAmftAuthProgressFromCheckOut( Activity activity,String orderNumber){

        ApiImpl.authQueryOpenAccount(activity, orderNumber, new BaseRequestAgent.ResponseListener<AuthQueryPPMResponse>() {
            @Override
            public void onSuccess(AuthQueryPPMResponse response) {
                if (response == null || response.data == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }
                if (TextUtils.isEmpty(response.data.url)) {
                    ToastUtils.showShortToast("系统数据缺失！");
                } else {
                    if(response.data.urlType == 2) {
                        // Both branches add "TYPE_H5_AMF_BACK" and null as trailing arguments,
                        // which set apart pages opened from checkout from those opened by
                        // routeAmftAuthProgress.
                        CustomWebViewActivity.startIt(activity, response.data.url, null, false,"","TYPE_H5_AMF_BACK",null);
                    } else {
                        CustomWebViewActivity.startIt(activity,null,null,true,response.data.url,"TYPE_H5_AMF_BACK",null);
                    }

                }
            }

            @Override
            public void onError(BaseBean errorBean) {
                CommonLoadingView.showErrorToast(errorBean);
            }
        });
    }
}
