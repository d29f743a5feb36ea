/*
 * Decides which result state the deposit result screen shows after a payment. refreshState reads a
 * state string and an extend bundle from the intent. A success state goes to handlePaySuccess, a
 * fail state goes straight to refreshFail, and any other value asks the server through
 * queryPayResult. A server "paid" status also ends in handlePaySuccess. For orders that
 * isAmfTOrder accepts, that path queries the account status and opens either the AMFT result
 * activity or a web page; other orders just show success. Network errors and unrecognised statuses
 * leave the screen in its paying state.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.auth.data.AuthQueryPPMResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.amft.CheckoutAmftResultActivity;
import com.renvarex.wallet.checkout.data.CheckoutGetPayResultResponse;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckoutDepositResultPresenter extends BasePresenter<CheckoutDepositResultContract.View>
        implements CheckoutDepositResultContract.Presenter {
    /**
     * This is the same view object passed to super. The network callbacks call it directly rather
     * than through getView().
     */
    private CheckoutDepositResultContract.View resultView;
    /**
     * Only refreshState sets this field, and only when the intent carries an extend bundle.
     * Otherwise it keeps its earlier value, or null.
     */
    private String orderNo;

    public CheckoutDepositResultPresenter(CheckoutDepositResultContract.View view) {
        super(view);
        resultView = view;
    }

    // step2:请求支付结果
    private void queryPayResult(String orderNo, String thirdPartyPayType, final Bundle extend) {
        ApiImpl.checkoutGetPayResult(getView().getAct(), orderNo, thirdPartyPayType, new BaseRequestAgent.ResponseListener<CheckoutGetPayResultResponse>() {
            @Override
            public void onSuccess(CheckoutGetPayResultResponse res) {
                // A response without data is shown as still paying, not as failed.
                if (res.data != null) {
                    // 2: paid, 6: failed
                    if (2 == res.data.payStatus) {
                        handlePaySuccess(orderNo, extend);
                    } else if (6 == res.data.payStatus) {
                        resultView.refreshFail();
                    } else {
                        resultView.refreshPaying();
                    }
                } else {
                    resultView.refreshPaying();
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // A request error never shows failure. The screen stays in the paying state.
                resultView.refreshPaying();
            }
        });
    }

    private void handlePaySuccess(String orderNo, Bundle extend) {
        // Only orders that the extend bundle marks for isAmfTOrder go through the account check.
        // All others show plain success.
        if (CheckoutUtils.isAmfTOrder(extend))
            checkOpenAccount(orderNo);
        else
            resultView.refreshSuccess();
    }

    private void checkOpenAccount(String orderNo) {
        // Shows the paying state while the account query runs, so success is not displayed before
        // its outcome is known.
        resultView.refreshPaying();
        ApiImpl.authQueryOpenAccount(getView().getAct(),
                orderNo,
                new BaseRequestAgent.ResponseListener<AuthQueryPPMResponse>() {
                    @Override
                    public void onSuccess(AuthQueryPPMResponse response) {
                        if (response != null && response.data != null) {
                            // An empty isOpen value counts as missing data. The code shows a toast
                            // and stops, and the screen stays in the paying state.
                            if (TextUtils.isEmpty(response.data.isOpen)) {
                                ToastUtils.showShortToast("系统数据缺失！");
                                return;
                            }
                            // An account that is not open needs a url to send the user to. Without
                            // one, the code shows the same toast and stops.
                            if (!response.data.isOpen() && TextUtils.isEmpty(response.data.url)) {
                                ToastUtils.showShortToast("系统数据缺失！");
                                return;
                            }
                            if (response.data.isOpen()) {
                                CheckoutAmftResultActivity.startIt(getView().getAct(), new AuthAmftUtils.AmftRouteParamsWrapper(orderNo));
                            } else if (response.data.urlType == 2) {
                                CustomWebViewActivity.startIt(getView().getAct(), response.data.url, null);
                            } else {
                                CustomWebViewActivity.startIt(getView().getAct(), null, null, true, response.data.url);
                            }
                        } else {
                            ToastUtils.showShortToast("系统数据缺失！");
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        // The error toast is the only reaction; the paying state set above
                        // remains.
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }

    @Override
    public void moveIndex() {
        RouteUtils.route(getView().getAct(), "1", null, null);
    }

    // step1:刷新支付结果状态
    public void refreshState(Intent intent) {
        // A null state becomes "" because a switch on a null String throws NullPointerException.
        String state = intent.getStringExtra("EXTRA_STATE");
        if (state == null) {
            state = "";
        }
        String thirdPartyPayType = null;
        Bundle extend = intent.getBundleExtra("EXTRA_EXTEND");
        // Without an extend bundle, the pay type stays null and orderNo keeps its previous value
        // for the query.
        if (extend != null) {
            orderNo = extend.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, null);
            thirdPartyPayType = extend.getString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL, null);
        }
        // STATE_PAYING shares its branch with default. A missing extra, which becomes "", or any
        // unknown state string therefore queries the server. Only the exact strings STATE_SUCCESS
        // and STATE_FAIL skip the query.
        switch (state) {
            case "STATE_PAYING":
            default:
                queryPayResult(orderNo, thirdPartyPayType, extend);
                break;
            case "STATE_SUCCESS":
                handlePaySuccess(orderNo, extend);
                break;
            case "STATE_FAIL":
                resultView.refreshFail();
                break;
        }
    }
}
