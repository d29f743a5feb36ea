/*
 * Routes a web page's request to open a native screen. jumpNative picks a handler from the path in
 * the bridge Info. Handlers that need arguments parse them from the "data"."param" member of the
 * JSON string and start the matching activity or flow. Each branch then answers the page once
 * through the callback with a success or fail string from WebCallBackUtil. Handlers keep no shared
 * state, and every call parses the data string again.
 */
package com.renvarex.wallet.base.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.auth.AuthCashLoanUtils;
import com.renvarex.wallet.auth.live.AuthLiveActivity;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.ah.repay.CheckoutAHRepaymentActivity;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.event.OpenMemberSucc;
import com.renvarex.wallet.loan.installment.LoanInstallmentActivity;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeJumper {
    /**
     * Returns the "data"."param" object, or null when either level is absent or not an object;
     * malformed data throws JSONException, which each handler catches and logs.
     */
    private static JSONObject getJumpObjectParams(String data) throws JSONException {
        JSONObject json = new JSONObject(data)
                .optJSONObject("data");
        if (json != null) {
            return json.optJSONObject("param");
        }
        return null;
    }
    /**
     * Text variant: optString gives an empty string for an absent "param" and a nested object's
     * JSON text, so null here means only that "data" itself was missing.
     */
    private static String getJumpStringParams(String data) throws JSONException {
        JSONObject json = new JSONObject(data)
                .optJSONObject("data");
        if (json != null) {
            return json.optString("param");
        }
        return null;
    }

    /**
     * callBackFunction must be non-null because every branch calls it; a null info or an empty
     * path fails at once, and an unknown path fails with a message asking the user to update the
     * app.
     */
    public static void jumpNative(Activity act, String data, NativeJsHandler.Info info, CallBackFunction callBackFunction) {
        String path = (info != null && !TextUtils.isEmpty(info.path)) ? info.path : null;
        if (TextUtils.isEmpty(path)) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("入参缺失跳转路径"));
            return;
        }
        switch (path) {
            case "billDetail":
                jumpLoanInstallment(act, data, callBackFunction);
                break;
            // A param of "ayq" or "amf" picks a special entry into the AuthAmftUtils flow and
            // returns early; any other value, an empty param or a parse error falls through to the
            // plain entry at the end of this case.
            case "billToCredit":
                try {
                    String params = getJumpStringParams(data);
                    if (!TextUtils.isEmpty(params)) {
                        if (params.equals("ayq")) {
                            AuthAmftUtils.entranceForRouteAmftWithoutData(act, null, "爱有钱");
                            callBackFunction.onCallBack(WebCallBackUtil.getSuccess(null));
                            return;
                        } else if (params.equals("amf")) {
                            // On this route the listener finishes the web activity only when the
                            // flow reports code 6; other codes leave it open.
                            AuthAmftUtils.entranceForRouteAmftWithoutData(act, (code) -> {
                                if (code == 6) {
                                    act.finish();
                                }
                            }, null);
                            callBackFunction.onCallBack(WebCallBackUtil.getSuccess(null));
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Default route, reached after a parse error or an unmatched param.
                AuthAmftUtils.entranceForRouteAmftWithoutData(act, null);
                callBackFunction.onCallBack(WebCallBackUtil.getSuccess(null));
                break;
            case "goToReCredit":
                goToReCredit(act, data, callBackFunction);
                break;
            case "billToCashier":
                jumpLoanCheckout(act, data, callBackFunction);
                break;
            case "jumpLiveOcr":
                jumpLiveOcr(act, data, callBackFunction);
                break;
            case "PaymentResult":
                jumpRepaymentResult(act, data, callBackFunction);
                break;
            // Only posts an event for subscribers; no screen is opened.
            case "openMemberSucc":
                EventBusUtils.poseEvent(new OpenMemberSucc());
                callBackFunction.onCallBack(WebCallBackUtil.getSuccess(null));
                break;
            case "cashLoanCredit":
                jumpCashLoanAuth(act, data, callBackFunction);
                break;
            default:
                callBackFunction.onCallBack(WebCallBackUtil.getFail("这个版本不支持跳转指定页面，请到应用市场更新享受最新的功能！"));
                return;
        }
    }

    /**
     * data is ignored; the live screen always starts with the "nor" situation.
     */
    private static void goToReCredit(Activity act, String data, CallBackFunction callBackFunction) {
        AuthLiveActivity.startIt(act, "nor");
        callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
    }

    /**
     * repayAmt starts at -1 as a not-set marker. getDouble throws on a missing or non-numeric
     * amount and skips the fields after it, so for param {"repayDate":"d"} repayDate is "d",
     * repayAmt stays -1, and the page gets the missing-amount failure.
     */
    private static void jumpLoanCheckout(Context ctx, String data, CallBackFunction callBackFunction) {
        String repayDate = null;
        double repayAmt = -1;
        String originOrderId = null, funding = null, businessType = null;
        int term = 0;
        try {
            JSONObject json = getJumpObjectParams(data);
            if (json != null) {
                repayDate = json.optString("repayDate");
                repayAmt = json.getDouble("repayAmt");
                originOrderId = json.optString("originOrderId");
                funding = json.optString("funding");
                businessType = json.optString("businessType");
                term = json.optInt("term");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The date is checked first, so a payload missing both reports only the date; a real
        // amount of -1 cannot be told apart from a missing one.
        if (TextUtils.isEmpty(repayDate)) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("缺少还款日期"));
        } else if (repayAmt == -1) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("缺少还款金额"));
        } else {
            CheckoutAHRepaymentActivity.startItFromH5(ctx, repayDate, repayAmt, originOrderId, funding, businessType, term);
            callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
        }

    }

    /**
     * Never fails: a missing param or situation leaves situation as "", and the live screen still
     * starts with it.
     */
    private static void jumpLiveOcr(Activity act, String data, CallBackFunction callBackFunction) {
        String situation = "";
        try {
            JSONObject json = getJumpObjectParams(data);
            if (json != null) {
                situation = json.getString("situation");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AuthLiveActivity.startIt(act, situation);
        callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
    }

    /**
     * optString yields "" for an absent key, so a missing, empty or unparsable order id all take
     * the fail branch.
     */
    private static void jumpLoanInstallment(Context ctx, String data, CallBackFunction callBackFunction) {
        String originOrderId = null;
        try {
            JSONObject json = getJumpObjectParams(data);
            if (json != null) {
                originOrderId = json.optString("originOrderId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(originOrderId)) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("入参缺失订单号"));
        } else {
            LoanInstallmentActivity.startIt(ctx, originOrderId);
            callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
        }
    }

    /**
     * getString and getInt throw at the first missing key, so the later fields keep their
     * defaults. With no type, type stays null and the reply names the missing institution. With a
     * type but no activeStatus, activeStatus stays -1. A missing authenticationStatus alone leaves
     * 0 and is not reported.
     */
    private static void jumpCashLoanAuth(Context ctx, String data, CallBackFunction callBackFunction) {
        String type = null;
        int activeStatus = -1;
        int authenticationStatus = 0;
        try {
            JSONObject json = getJumpObjectParams(data);
            if (json != null) {
                type = json.getString("type");
                activeStatus = json.getInt("activeStatus");
                authenticationStatus = json.getInt("authenticationStatus");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(type)) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("缺少机构"));
        } else if (activeStatus == -1) {
            callBackFunction.onCallBack(WebCallBackUtil.getFail("缺少授信状态"));
        } else {
            // When StringUtils.compareStringNotNull matches type with "hongling", that route is
            // taken without the wrapper; any other type goes to startAuth wrapped in
            // CashLoanRouteParamsWrapper.
            if (StringUtils.compareStringNotNull(type, "hongling")) {
                AuthCashLoanUtils.performRouteCashLoad(ctx, activeStatus, authenticationStatus);
            } else {
                AuthCashLoanUtils.startAuth(ctx, activeStatus, authenticationStatus, new AuthCashLoanUtils.CashLoanRouteParamsWrapper(type));
            }
            callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
        }
    }

    /**
     * Reports success even when keys are missing. If orderNo is absent, getString throws before
     * payChannel is read, and both go into the bundle as null.
     */
    private static void jumpRepaymentResult(Activity act, String data, CallBackFunction callBackFunction) {
        String orderNo = null;
        String payChannel = null;
        try {
            JSONObject json = getJumpObjectParams(data);
            if (json != null) {
                orderNo = json.getString("orderNo");
                payChannel = json.getString("payChannel");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = MallThirdPartyPayPresenter.injectPayChannel(payChannel, null);
        // The bundle comes from injectPayChannel; the order number is added to it under the mall
        // order-number extra.
        bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, orderNo);
        CheckoutMallResultActivity.startAct(act, "STATE_PAYING", bundle);
        callBackFunction.onCallBack(WebCallBackUtil.getSuccess("跳转成功"));
    }

}
