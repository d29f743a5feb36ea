/*
 * Decides which result view to show from the state and extras in the launching intent. A paying or
 * unknown state asks the server for the pay status. A success is split further: AmfT orders check
 * whether an account is open and then route to a result page or a web page, while other orders
 * show the success view. The order number stored by refreshState is also used by the raffle query,
 * so refreshState must run before queryRaffleContByOrderNo. The presenter also fetches recommended
 * goods in pages of 20.
 */
package com.renvarex.wallet.checkout.mall.result;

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
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckoutMallResultPresenter extends BasePresenter<CheckoutMallResultContract.View>
        implements CheckoutMallResultContract.Presenter {
    /**
     * This is the same object given to BasePresenter. Callbacks that use it directly do not check
     * for null, unlike those that go through getView().
     */
    private CheckoutMallResultContract.View resultView;
    /**
     * Set only by refreshState, from the extend bundle; it stays null if there is no bundle or no
     * order key.
     */
    private String shoppingOrderNo;

    public CheckoutMallResultPresenter(CheckoutMallResultContract.View view) {
        super(view);
        this.resultView = view;
    }

    /**
     * payStatus 2 means success and 6 means failure. Any other status, null data or a request
     * error all show the paying view, which leaves the refresh button available for another try.
     */
    private void queryPayResult(final String orderNo, String payChannel, final Bundle extend) {
        ApiImpl.checkoutGetPayResult(getView().getAct(), orderNo, payChannel, new BaseRequestAgent.ResponseListener<CheckoutGetPayResultResponse>() {

            @Override
            @SuppressWarnings("ConstantConditions")
            public void onSuccess(CheckoutGetPayResultResponse response) {
                if (response.data != null) {
                    // 2：支付成功，6：支付失败，其余视为支付中
                    if (2 == response.data.payStatus) {
                        dispatchPaySuccess(orderNo, extend);

                    } else if (6 == response.data.payStatus) {
                        resultView.refreshFail();

                    } else {
                        resultView.refreshPaying();
                    }
                } else {
                    resultView.refreshPaying();
                }
            }

            @Override
            public void onError(BaseBean error) {
                resultView.refreshPaying();
            }
        });
    }

    /**
     * The extend bundle decides whether this is an AmfT order. Only non-AmfT orders show the
     * success view here.
     */
    private void dispatchPaySuccess(String orderNo, Bundle extend) {
        if (CheckoutUtils.isAmfTOrder(extend)) {
            queryOpenAccount(orderNo);

        } else {
            resultView.refreshSuccess();
        }
    }

    private void queryOpenAccount(final String orderNo) {
        // The paying view stays up while the open-account query runs. If the reply is incomplete,
        // only a toast is shown and the paying view remains.
        resultView.refreshPaying();

        ApiImpl.authQueryOpenAccount(getView().getAct(), orderNo, new BaseRequestAgent.ResponseListener<AuthQueryPPMResponse>() {
            @Override
            public void onSuccess(AuthQueryPPMResponse response) {
                if (response == null || response.data == null) {
                    ToastUtils.showShortToast("系统数据缺失！");

                    return;
                }

                if (TextUtils.isEmpty(response.data.isOpen)) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }

                // When no account is open, a redirect url is required, so an empty url is treated
                // as missing data.
                if (!response.data.isOpen() && TextUtils.isEmpty(response.data.url)) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }

                if (response.data.isOpen()) {
                    CheckoutAmftResultActivity.startIt(getView().getAct(), new AuthAmftUtils.AmftRouteParamsWrapper(orderNo));

                } else {
                    // urlType 2 passes the url as the page to load; any other value uses the
                    // overload that takes a flag and the url last.
                    if (response.data.urlType == 2) {
                        CustomWebViewActivity.startIt(getView().getAct(), response.data.url, null);
                    } else {
                        CustomWebViewActivity.startIt(getView().getAct(), null, null, true, response.data.url);
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    @Override
    public void moveIndex() {
        RouteUtils.route(getView().getAct(), "1", null, null);
    }

    public void queryRaffleContByOrderNo() {
        // The request uses the order number stored by the last refreshState. Errors are ignored,
        // so the order button stays visible.
        ApiImpl.queryRaffleContByOrderNo(shoppingOrderNo, new BaseRequestAgent.ResponseListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if (response != null && !TextUtils.isEmpty(response.data) && getView() != null) {
                    getView().handleRaffleCont(response.data);
                }
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }


    public void queryRecommendedGoodsInfo(int pageNum) {
        // Asks for the "payment" recommendation scene, 20 items per page; pageNum starts at 1 from
        // setData and is then driven by the scroll listener.
        ApiImpl.queryRecommendedGoodsInfo(null, "payment", pageNum, 20, null, new BaseRequestAgent.ResponseListener<RecommendGoodsResponse>() {
            @Override
            public void onSuccess(RecommendGoodsResponse recommendGoodsResponse) {
                if (getView() != null && recommendGoodsResponse.data != null) {
                    getView().queryRecommendGoodsSuccess(recommendGoodsResponse.data.skuInfor, recommendGoodsResponse.data.total);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(bean);
                }
            }
        });
    }

    public void refreshState(Intent data) {
        String state = data.getStringExtra(CheckoutMallResultActivity.EXTRA_STATE_KEY);
        if (state == null) {
            // The state is defaulted to an empty string because a Java switch on a null String
            // throws NullPointerException.
            state = "";
        }

        Bundle extend = data.getBundleExtra(CheckoutMallResultActivity.EXTRA_EXTEND_KEY);

        String payChannel = null;

        if (extend != null) {
            shoppingOrderNo = extend.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, null);
            payChannel = extend.getString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL, null);
        }

        switch (state) {
            case CheckoutMallResultActivity.STATE_SUCCESS:
                dispatchPaySuccess(shoppingOrderNo, extend);
                break;
            case CheckoutMallResultActivity.STATE_FAIL:
                resultView.refreshFail();
                break;
            // default is placed directly above STATE_PAYING and falls through to it. So
            // STATE_LAZY_REFRESH, an empty state or any unknown value all query the server, just
            // as paying does.
            default:
            case CheckoutMallResultActivity.STATE_PAYING:
                queryPayResult(shoppingOrderNo, payChannel, extend);
                break;
        }
    }
}
