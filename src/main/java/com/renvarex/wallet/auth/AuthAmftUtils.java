/*
 * Routes a logged-in user into the AMFT credit authentication flow and keeps optional route
 * parameters for it. The main entrance asks the server for the user's active step and records the
 * authentication situation through AuthUtils. It then opens the real-name, personal-info, bank,
 * video, auditing or web page that matches the returned status, reporting progress through
 * Callback. Stored route parameters let isFromCheckoutAndRouteCheckout send the user back to
 * checkout with the saved order number; AuthUtils sets and clears them when the situation changes.
 */
package com.renvarex.wallet.auth;

import android.app.Activity;
import android.content.Context;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AuthBannerLoginResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.io.Serializable;

public class AuthAmftUtils {
    /** 直接跳转到实名认证 */
    public static final int CALLBACK_TYPE_AUTH_NAME = 6;

    /**
     * Shared static state: set by AuthUtils.setSituationAmft(routeParams), and cleared by
     * clearData, which AuthUtils calls whenever it resets the situation.
     */
    private static AmftRouteParamsWrapper amftRouteParams;
    public static void setmSutiationAmftRouteParams(AmftRouteParamsWrapper orderNo) {
        AuthAmftUtils.amftRouteParams = orderNo;
    }

    public static class AmftRouteParamsWrapper implements Serializable {
        public AmftRouteParamsWrapper(String orderNo) {
            this.orderNo = orderNo;
        }
        public String orderNo;

    }

    public static void clearData() {
        amftRouteParams = null;
    }
    /**
     * Returns true and opens checkout only when parameters are stored with an order number that
     * passes StringUtils.isNotNull; otherwise nothing is started and false is returned.
     */
    public static boolean isFromCheckoutAndRouteCheckout(Activity activity) {
        if (null != amftRouteParams && StringUtils.isNotNull(amftRouteParams.orderNo)) {
            CheckoutFromMallActivity.startIt(activity, amftRouteParams.orderNo);
            return true;
        }
        return false;
    }


    public static void routeAmftAuditing(Context context) {
        CustomWebViewActivity.startIt(context, DebugConfig.getBaseDomainUrl() + "custom-page/status-pages/#/CreditResult", null);
    }
    /**
     * AMFT 认证入口
     *
     * @param context           调用发起页
     * @param routeParams       路由参数，不为空时{@link #isFromCheckoutAndRouteCheckout(Activity)}才会生效
     * @param callback          路由回调，返回跳转的页面参数，若无需要则不需要回调
     * @param creditSource      发起贷款的入口来源
     * @param authType          贷款分支流程标记
     */
    public static void entranceForRouteAmftWithoutData(final Context context, final AmftRouteParamsWrapper routeParams, final Callback callback,
                                                       final String creditSource, final String authType) {
        // Stops without sending a request when the login check fails.
        if (!LoginHelper.getInstance().hasLoginAndGotoLogin(context)) {
            return;
        }

        // Only an Activity context is passed to the request; any other kind of context is passed
        // as null.
        ApiImpl.getAmftActiveStep(context instanceof Activity ? (Activity) context : null, LoginHelper.getInstance().getUserId(), AuthType.PRODUCT_AMFT, new  BaseRequestAgent.ResponseListener<AuthBannerLoginResponse>() {
            @Override
            public void onSuccess(AuthBannerLoginResponse response) {
                // The situation is recorded before the response is checked, so it is set even when
                // the data is empty and the main screen is opened instead.
                if (routeParams == null) {
                    AuthUtils.setSituationAmft();
                } else {
                    AuthUtils.setSituationAmft(routeParams);
                }

                if (null == response || null == response.data) {
                    MainActivity.startIt(context);
                    return;
                }
                // The callback gets 0 first; when the real-name check then fails it is called a
                // second time with CALLBACK_TYPE_AUTH_NAME, so one request can produce two
                // results.
                if (null != callback) {
                    callback.onResult(0);
                }
                if (!UserBasisInfoHelper.getInstance().hasRealName()) {
                    AuthNameActivity.startIt(context, AuthType.PRODUCT_AMFT, creditSource);
                    if (null != callback) {
                        callback.onResult(CALLBACK_TYPE_AUTH_NAME);
                    }
                    return;
                }
                // Statuses 40 and 50 open personal info, 60 the bank page, 70 the auditing page,
                // 1000 and 1100 the web page at the stored URL, and any other value the video
                // page.
                switch (response.data.activeStatus) {
                    case 40:
                    case 50:
                        AuthActivity.startIt(context, AuthActivity.PAGE_PERSONAL_INFO, "AMFT", creditSource);
                        break;
                    case 60:
                        AuthActivity.startIt(context, AuthActivity.PAGE_BANK, "AMFT", creditSource);
                        break;
                    case 70:
                        AuthAmftUtils.routeAmftAuditing(context);
                        break;
                    case 1000:
                    case 1100:
                        CustomWebViewActivity.startIt(context, SharePrefUtil.getAYQUrl(), null);
                        break;
                    default:
                        AuthActivity.startIt(context, AuthActivity.PAGE_VEDIO, "AMFT", creditSource);
                        break;
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // On failure the error is shown as a toast and the callback, if one was given,
                // receives -1.
                CommonLoadingView.showErrorToast(bean);
                if (null != callback) {
                    callback.onResult(-1);
                }
            }
        });
    }


    /**
     * The shorter overloads pass null for the missing credit source, auth type and route
     * parameters, so the situation is recorded without route parameters.
     */
    public static void entranceForRouteAmftWithoutData(final Context context, final Callback callback) {
        entranceForRouteAmftWithoutData(context, callback, null);
    }

    public static void entranceForRouteAmftWithoutData(final Context context, final Callback callback,
                                                       final String creditSource) {
        entranceForRouteAmftWithoutData(context, null, callback, creditSource, null);
    }
    public static void entranceForRouteAmftWithoutData(final Context context, final Callback callback,
                                                       final String creditSource, final String authType) {
        entranceForRouteAmftWithoutData(context, null, callback, creditSource, authType);
    }

    public interface Callback {
        void onResult(int result);
    }

}
