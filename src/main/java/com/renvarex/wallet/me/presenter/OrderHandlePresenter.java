/*
 * Handles order actions for an order view: paying a down payment, refund, cancel, delete,
 * confirming receipt, opening tracking and opening a confirmation page. The refund, cancel, delete
 * and receipt calls pass the literal "SC" plus idPerson and userId from LoginHelper. On success
 * they notify the view if it is still attached; on failure they toast through CommonLoadingView.
 * onTrace chooses one of three tracking screens from productType and fxFlag.
 */
package com.renvarex.wallet.me.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.dp.CheckoutDownPaymentActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.agent.IOrderInfoView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.order.detail.LogisticsDetailActivity;
import com.renvarex.wallet.order.detail.OrderTraceFxActivity;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class OrderHandlePresenter extends BasePresenter<IOrderInfoView> {

    public OrderHandlePresenter(IOrderInfoView view) {
        super(view);
    }

    /**
     * Fetches the order detail first, because the checkout screen needs the parent order number
     * and the down-payment amount from the server.
     */
    public void goDownPayment(String orderNo){
        ApiImpl.shoppingOrderDetail(getView().getAct(), orderNo, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
            @Override
            public void onSuccess(ShoppingDetailResponse response) {
                if(response==null||response.data==null){
                    ToastUtils.showShortToast("系统数据异常");
                    return;
                }

                // The payment extras use the literal "creditPay" and an empty third argument
                // alongside the fetched values.
                Bundle myExtra = CheckoutUtils.MallExtra.getMallExtraExtend(
                        response.data.parentNo,
                        "creditPay",
                        "",
                        response.data.downPaymentAmount);

                CheckoutDownPaymentActivity.startItForDownPayment(getView().getAct(), myExtra);
            }

            @Override
            public void onError(BaseBean errorParams) {
                CommonLoadingView.showErrorToast(errorParams);
                // On failure the hosting activity is closed after the toast.
                getView().getAct().finish();
            }
        });
    }

    public void onApplyToRefund(final String orderNo){
        //申请退款
        ApiImpl.applyToRefundForRecharge(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderNo, LoginHelper.getInstance().getUserId(),
                new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (getView() == null) return;
                        getView().applyToRefundSuccess();
                        // The success response is also passed to showErrorToast, so its message is
                        // shown after the view is notified.
                        CommonLoadingView.showErrorToast(response);
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }
    //取消订单
    public void onCancelOrder(final String orderId) {
        ApiImpl.cancelOrder(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderId, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (getView() == null) return;
                        // orderId is captured as final so the view can tell which order was
                        // cancelled.
                        getView().cancelOrderSuccess(orderId);
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }

    //删除订单
    public void onDeleteOrder(final String orderNo) {
        ApiImpl.deleteOrder(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderNo, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (getView() == null) return;
                        // The view gets the order number back to remove that entry.
                        getView().deleteOrderSuccess(orderNo);
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }

    //确认收货
    public void onConfirmReceive(final String orderId) {
        ApiImpl.confirmReceive(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderId, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (getView() == null) return;
                        // Confirmation is reported only while the view is attached; errors are
                        // toasted regardless.
                        getView().confirmReceiveSuccess(orderId);
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }

    public void onUploadMobileIMEI(){
    }

    /**
     * 跳转查询详情页
     */
    public void onTrace(String serialId, String trackingNo, String productType, String expressCode, String serialNo, String productName,String fxFlag) {
        // Example: productType "X" with fxFlag "Y" still opens the Fx trace screen, because either
        // condition is enough.
        if ("丰享".equals(productType) || (!TextUtils.isEmpty(fxFlag) && "Y".equals(fxFlag))) {
            OrderTraceFxActivity.startIt(getView().getAct(), trackingNo, expressCode, serialNo, serialId, productName);
        } else if ("圳基京东".equals(productType) || "京东".equals(productType)) {
            // When serialId is null, nothing opens and no message is shown.
            if (StringUtils.isNotNull(serialId)) {
                // The serial id and the literal "35" are sent to obtain the page URL.
                ApiImpl.getJdComponent(serialId, "35", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                    @Override
                    public void onSuccess(UrlResponse response) {
                        // A response without data is ignored silently.
                        if (response != null && response.data != null) {
                            CustomWebViewActivity.startIt(getView().getAct(), response.data.url, null);
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
            }
        } else {
            // Any other product type falls through to the generic logistics screen.
            LogisticsDetailActivity.startIt(getView().getAct(), trackingNo, expressCode, serialNo, serialId, productName);
        }
    }

    public void preformPersonInfoConfirm(String confirmUrl){
        // Same web screen as in onTrace, but with the extra flag set to true.
        CustomWebViewActivity.startIt(getView().getAct(), confirmUrl, null, true, null);
    }
}
