/*
 * Loads the user's coupon cards and hands the view three lists: activated, used and expired. The
 * success path delivers them directly. onError re-parses the raw response text, and when its
 * status is "success" it deserializes it with Gson and delivers the same three lists. Otherwise it
 * toasts the server message or a fixed fallback.
 */
package com.renvarex.wallet.me.presenter;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.retrofit.GsonFactory;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IMyCardView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CouponList20Response;
import com.renvarex.wallet.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCardPresenter extends BasePresenter<IMyCardView> {
    public MyCardPresenter(IMyCardView view) {
        super(view);
    }

    public void getCards(String userId) {
        ApiImpl.getCouponCardList20(getView().getAct(), userId, new BaseRequestAgent.ResponseListener<CouponList20Response>() {
            @Override
            public void onSuccess(CouponList20Response response) {
                // A missing response or payload shows the fallback toast and delivers nothing.
                if (response == null || response.data == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }
                if (getView() == null) {
                    return;
                }
                // The three lists are always delivered together, in this order.
                getView().unusedCouponCard(response.data.couponActivationList);
                getView().usedCouponCard(response.data.couponUseList);
                getView().expiredCouponCard(response.data.couponFailureList);
            }

            @Override
            public void onError(BaseBean bean) {
                // Without the raw result text there is nothing to recover from, so only the
                // fallback toast is shown.
                if (bean == null || bean.originResultString == null) {
                    showDataMissingToast();
                    return;
                }
                // Stays null if the text is not valid JSON; the check below treats that as
                // failure.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(bean.originResultString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: {"status":"fail","message":"M"} toasts "M"; {"status":"fail"} has
                // optString return "", so the fallback toast is used; a status of "success" falls
                // through to deserialization.
                if (jsonObject == null || !StringUtils.compareStringNotNull("success", jsonObject.optString("status"))) {
                    String errorToastStr = jsonObject == null ? null : jsonObject.optString("message");
                    if (TextUtils.isEmpty(errorToastStr)) {
                        ToastUtils.showShortToast("系统数据缺失！");
                    } else {
                        ToastUtils.showShortToast(errorToastStr);
                    }
                    return;
                }

                //转化为bean对像
                CouponList20Response couponList20Response = null;
                try {
                    // Catches any exception because Gson reports malformed input with runtime
                    // exceptions, not JSONException.
                    couponList20Response = GsonFactory.getGson().fromJson(bean.originResultString, CouponList20Response.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (couponList20Response == null) {
                    showDataMissingToast();
                    return;
                }
                if (couponList20Response.data == null) {
                    showDataMissingToast();
                    return;
                }
                // Everything below mirrors onSuccess once a usable payload has been recovered from
                // the error path.
                if (getView() == null) {
                    return;
                }
                getView().unusedCouponCard(couponList20Response.data.couponActivationList);
                getView().usedCouponCard(couponList20Response.data.couponUseList);
                getView().expiredCouponCard(couponList20Response.data.couponFailureList);
            }
        });
    }

    /**
     * Uses the same fallback text as the inline toasts in getCards.
     */
    private void showDataMissingToast() {
        ToastUtils.showShortToast("系统数据缺失！");
    }
}
