/*
 * Drives an order detail screen: initData fetches the order, storeDetail validates and caches it,
 * and refreshPage pushes the cached fields to the view, with refreshButtons choosing which action
 * buttons show from status, supplier code and after-sale flags. User actions either open another
 * activity or call ApiImpl. On success, cancel and plain receipt confirmation change the cached
 * status and re-render locally, while cart receipt confirmation reloads through initData. The
 * cached shoppingDetail and orderNo are shared by every action, and most actions dereference
 * shoppingDetail without a check, so they need a successful initData first. authCompleted starts
 * true and is only read here.
 */
package com.renvarex.wallet.order.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthQueryPPMResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.exception.CloudDataException;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.dp.CheckoutDownPaymentActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.event.RefreshEvent;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.order.activity.ApplyRefundActivity;
import com.renvarex.wallet.order.activity.CheckAfterSalesTypeActivity;
import com.renvarex.wallet.order.activity.FXReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.OrderAfterActivity;
import com.renvarex.wallet.order.activity.OrderTraceAfterActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.YYTReturnGoodsDetailActivity;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.PayTypeEnum;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.BottomCheckCustomerServiceDialog;
import com.renvarex.wallet.widget.dialog.ConfirmReceiptDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Presenter half of OrderDetailContract; every view call goes through getView() from
 * BasePresenter.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    /**
     * Set by storeDetail from the response body, not from the argument given to initData; used by
     * later actions that take no order number.
     */
    String orderNo;
    /**
     * Last validated response body; null until the first load passes storeDetail, and cancelOrder
     * and confirmReceive change its status in place.
     */
    private ShoppingDetailResponse shoppingDetail;
    private AuthQueryPPMResponse authQueryResponse;
    /**
     * Read by refreshButtons: with pay type AMF or Amft in statuses 3 and 4, and on its own in
     * status 9, a false value turns on the second flag of refreshButton02.
     */
    private boolean authCompleted = true;

    public OrderDetailPresenter(OrderDetailContract.View v) {
        super(v);
    }

    /**
     * Throws CloudDataException when the body is null, or a cart order lacks subOrderList, or a
     * single order lacks skuInfo; the fields are assigned only after every check, so a rejected
     * response leaves the previous cached order in place.
     */
    private void storeDetail(ShoppingDetailResponse detail) throws CloudDataException {
        if (detail == null) {
            throw new CloudDataException("data 主体缺失");
        }
        // cartOrder 1 selects the multi-order layout: refreshPage then reads subOrderList.get(0)
        // instead of skuInfo, which is why each layout checks its own field.
        if (detail.cartOrder == 1) {
            if (detail.subOrderList == null) {
                throw new CloudDataException("商品信息 缺失");
            }
        } else {
            if (detail.skuInfo == null) {
                throw new CloudDataException("商品信息 缺失");
            }
        }
        int status = detail.status;
        if ((status < 0 && status > 10)) {
            throw new CloudDataException("商品信息 缺失");
        }

        this.orderNo = detail.orderNo;
        this.shoppingDetail = detail;
    }

    /**
     * Concatenates the parts that pass StringUtils.isNotNull in province, city, region, street,
     * address order with no separator; for province "A", city null, region "B" and the rest null,
     * the result is "AB". item itself must be non-null.
     */
    private String joinAddress(AddressListResponse item) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotNull(item.province)) {
            sb.append(item.province);
        }
        if (StringUtils.isNotNull(item.city)) {
            sb.append(item.city);
        }
        if (StringUtils.isNotNull(item.region)) {
            sb.append(item.region);
        }
        if (StringUtils.isNotNull(item.street)) {
            sb.append(item.street);
        }
        if (StringUtils.isNotNull(item.address)) {
            sb.append(item.address);
        }
        return sb.toString();
    }

    /**
     * Builds the small OrderDetailResponse that the after-sale and return screens take, copying
     * skuInfo, orderType, paid amount and supplier code from the cache plus the cached orderNo.
     */
    private OrderDetailResponse buildOrderDetailResponse() {
        OrderDetailResponse item = new OrderDetailResponse();
        item.skuInfo = shoppingDetail.skuInfo;
        item.orderNo = orderNo;
        item.orderType = shoppingDetail.orderType;
        item.realPaidAmount = shoppingDetail.realPaidAmount;
        item.supplierCode = shoppingDetail.supplierCode;
        return item;
    }

    private String getCreateTime() {
        return shoppingDetail.createTime;
    }

    /**
     * Maps the cached status code to its label; status 5 splits on isAfterSale, where 1 gives the
     * after-sale-in-progress label and anything else the completed label, and codes with no case
     * (for example 7, 8, 10) give the unknown-status label.
     */
    private String getStatusText() {
        int status = shoppingDetail.status;
        String statusStr;
        switch (status) {
            case 1:
                statusStr = "待付款";
                break;
            case 2:
                statusStr = "待首付";
                break;
            case 3:
                statusStr = "待发货";
                break;
            case 4:
                statusStr = "待收货";
                break;
            case 5:
                statusStr = shoppingDetail.isAfterSale == 1 ? "售后处理中" : "已完成";
                break;
            case 6:
                statusStr = "已关闭";
                break;
            case 9:
                statusStr = "待审核";
                break;
            default:
                statusStr = "未知状态";
                break;
        }
        return statusStr;
    }

    /**
     * Confirms receipt for the order passed in. On success it reloads the whole detail through
     * initData with the cached orderNo, rather than patching status locally as confirmReceive
     * does.
     */
    private void confirmCarReceive(ShoppingDetailResponse response) {
        ApiImpl.confirmReceive(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                response.orderNo,
                LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onError(BaseBean errorMessage) {
                        CommonLoadingView.showErrorToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseBean item) {
                        ToastUtils.showLongToast("确认收货成功");
                        OrderDetailPresenter.this.initData(orderNo);
                        // Three refresh events are posted so that other EventBus subscribers
                        // reload; the codes are passed through as given.
                        EventBusUtils.poseEvent(new RefreshEvent(0));
                        EventBusUtils.poseEvent(new RefreshEvent(4));
                        EventBusUtils.poseEvent(new RefreshEvent(5));
                    }
                });
    }


    /**
     * Binds confirmReceive to the cached orderNo so it can serve as a no-argument dialog callback.
     */
    private void confirmReceiveOrder() {
        confirmReceive(orderNo);
    }

    private void confirmReceive(String orderNo) {
        ApiImpl.confirmReceive(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderNo,
                LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onError(BaseBean errorMessage) {
                        CommonLoadingView.showErrorToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseBean item) {
                        ToastUtils.showLongToast("确认收货成功");
                        // Setting status 5 locally lets refreshPage show the completed state and
                        // status-5 buttons without a new request.
                        shoppingDetail.status = 5;
                        refreshPage();
                        EventBusUtils.poseEvent(new RefreshEvent(0));
                        EventBusUtils.poseEvent(new RefreshEvent(4));
                        EventBusUtils.poseEvent(new RefreshEvent(5));
                    }
                });
    }

    /**
     * Resets the second button group to hidden first, so only the status 3, 4 and 9 branches can
     * turn it back on. A status with no case (such as 7) makes no refreshButton call and leaves
     * the first group as it was.
     */
    private void refreshButtons() {
        getView().refreshButton02(false, false);
        switch (shoppingDetail.status) {
            case 1:
                getView().refreshButton(true, false, false, false, false, true, false);
                break;
            case 2:
                getView().refreshButton(false, true, false, false, false, false, false);
                break;
            case 3:
                // Cart orders hide the whole first group and break before the refreshButton02
                // call, so the second group stays hidden from the reset.
                if (shoppingDetail.cartOrder == 1) {
                    getView().refreshButton(false, false, false, false, false, false, false);
                    break;
                }
                // In status 3 these four supplier codes get no buttons. Other suppliers follow the
                // after-sale flags: eligible and already applied sets the fourth flag, and
                // eligible but not applied sets the seventh.
                if ("ZJJD".equals(shoppingDetail.supplierCode)
                        || "JD".equals(shoppingDetail.supplierCode)
                        || "FX".equals(shoppingDetail.supplierCode)
                        || "YYT".equals(shoppingDetail.supplierCode)
                ) {
                    getView().refreshButton(false, false, false, false, false, false, false);
                } else {
                    if (shoppingDetail.whetherAfterSale == 1) {
                        if (shoppingDetail.isApplyAfterSale == 1) {
                            getView().refreshButton(false, false, false, true, false, false, false);
                        } else {
                            getView().refreshButton(false, false, false, false, false, false, true);
                        }
                    } else {
                        getView().refreshButton(false, false, false, false, false, false, false);
                    }
                }
                // True only when pay type is AMF or Amft and authCompleted is false; for example,
                // AMF with authCompleted still true gives false.
                getView().refreshButton02(false, ((shoppingDetail.payType == PayTypeEnum.AMF.value || shoppingDetail.payType == PayTypeEnum.Amft.value) && !authCompleted));
                break;
            case 4:
                if (shoppingDetail.cartOrder == 1) {
                    getView().refreshButton(false, false, false, false, false, false, false);
                    break;
                }
                // True for JD or ZJJD, or for any order whose logisticsNo is non-empty; an FX
                // order with an empty logisticsNo gives false. It is passed as the third flag.
                boolean isReceiptOrder = "JD".equals(shoppingDetail.supplierCode) || "ZJJD".equals(shoppingDetail.supplierCode) || !TextUtils.isEmpty(shoppingDetail.logisticsNo);
                // YYT skips the whetherAfterSale check and chooses only on isApplyAfterSale. All
                // non-cart branches of status 4 set the fifth flag.
                if ("YYT".equals(shoppingDetail.supplierCode)) {
                    if (shoppingDetail.isApplyAfterSale == 1) {
                        getView().refreshButton(false, false, isReceiptOrder, true, true, false, false);
                    } else {
                        getView().refreshButton(false, false, isReceiptOrder, false, true, false, true);
                    }

                } else if ("JD".equals(shoppingDetail.supplierCode) || "FX".equals(shoppingDetail.supplierCode) || "ZJJD".equals(shoppingDetail.supplierCode)) {
                    getView().refreshButton(false, false, isReceiptOrder, false, true, false, false);
                } else {
                    if (shoppingDetail.whetherAfterSale == 1) {
                        if (shoppingDetail.isApplyAfterSale == 1) {
                            getView().refreshButton(false, false, isReceiptOrder, true, true, false, false);
                        } else {
                            getView().refreshButton(false, false, isReceiptOrder, false, true, false, true);
                        }
                    } else {
                        getView().refreshButton(false, false, isReceiptOrder, false, true, false, false);
                    }
                }
                getView().refreshButton02(false, ((shoppingDetail.payType == PayTypeEnum.AMF.value || shoppingDetail.payType == PayTypeEnum.Amft.value) && !authCompleted));
                break;
            case 5:
                if (shoppingDetail.cartOrder == 1) {
                    getView().refreshButton(false, false, false, false, false, false, false);
                    break;
                }
                isReceiptOrder = "JD".equals(shoppingDetail.supplierCode) || "ZJJD".equals(shoppingDetail.supplierCode) || !TextUtils.isEmpty(shoppingDetail.logisticsNo);
                // In status 5, a JD order whose isDlokOrder is not 1 shows only the receipt flag.
                // Every other order follows the after-sale flags, and when whetherAfterSale is not
                // 1 all flags are false, including isReceiptOrder.
                if ("JD".equals(shoppingDetail.supplierCode) && shoppingDetail.isDlokOrder != 1) {
                    getView().refreshButton(false, false, isReceiptOrder, false, false, false, false);
                } else {
                    if (shoppingDetail.whetherAfterSale == 1) {
                        if (shoppingDetail.isApplyAfterSale == 1) {
                            getView().refreshButton(false, false, isReceiptOrder, true, false, false, false);
                        } else {
                            getView().refreshButton(false, false, isReceiptOrder, false, false, false, true);
                        }
                    } else {
                        getView().refreshButton(false, false, false, false, false, false, false);
                    }
                }
                break;
            case 6:
                if (shoppingDetail.cartOrder == 1) {
                    getView().refreshButton(false, false, false, false, false, false, false);
                    break;
                }
                getView().refreshButton(false, false, false, false, false, false, false);
                break;
            // Status 9 does not check cartOrder. It hides the first group, sets the first flag of
            // refreshButton02, and sets the second one while authCompleted is false.
            case 9:
                getView().refreshButton(false, false, false, false, false, false, false);
                getView().refreshButton02(true, !authCompleted);
                break;
        }
    }

    /**
     * Renders the cached order in a fixed order: header, buttons, other info, timer, then the cart
     * or single-order sections, then the sections both share. It needs shoppingDetail to be
     * non-null.
     */
    private void refreshPage() {
        getView().refreshOrderInfo("订单编号： " + orderNo, getStatusText(), "下单时间： " + getCreateTime(),
                shoppingDetail.afterSaleContent);
        refreshButtons();
        getView().refreshOrderOtherInfo(shoppingDetail.actCode);
        // Statuses 1 and 2 get a self-decrementing countdown from outTime, status 4 shows timeLeft
        // as given, and any other status clears the timer by passing null.
        switch (shoppingDetail.status) {
            case 1:
            case 2:
                getView().refreshRemainTimeAutoDecrement(shoppingDetail.outTime);
                break;
            case 4:
                getView().refreshRemainTime(shoppingDetail.timeLeft);
                break;
            default:
                getView().refreshRemainTime(null);
                break;
        }
        // Cart orders take the receiver from the first sub-order and their amounts from the cart
        // fields goodsAmount, freight, freightDerate and discountAmount; the total is parsed from
        // the totalAmount string.
        if (shoppingDetail.cartOrder == 1) {
            getView().refreshParentNo(shoppingDetail.orderNo);
            getView().refreshAddress(shoppingDetail.subOrderList.get(0).receiverJo, shoppingDetail.valueAdd, shoppingDetail.goodsDetails, shoppingDetail.isVipOrder);
            getView().refreshCartSkuInfo(shoppingDetail.jumpUrl, shoppingDetail.subOrderList, shoppingDetail.insuredList, shoppingDetail.associated);
            getView().refreshShoppingOrderAmount(shoppingDetail.goodsAmount);
            getView().refreshFreight(shoppingDetail.freight);
            getView().refreshFreightReduce(shoppingDetail.freightDerate);
            getView().refreshActivityDiscount(shoppingDetail.cartOrder, shoppingDetail.discountAmount);
            getView().refreshFullPay(StringUtils.string2Double(shoppingDetail.totalAmount));
        } else {
            getView().refreshParentNo(shoppingDetail.parentNo);
            getView().refreshAddress(shoppingDetail.receiverJo, shoppingDetail.valueAdd, shoppingDetail.goodsDetails, shoppingDetail.isVipOrder);
            //计算并且赋值每一个商品的信息;
            for (OrderDetailResponse.SkuInfoBean item : shoppingDetail.skuInformation) {
                item.cashback = shoppingDetail.cashback;
                item.integral = shoppingDetail.integral + "";
                item.cashbackAmount = shoppingDetail.cashbackAmount;
                item.amount = shoppingDetail.amount;
            }
            // With an empty integralType refreshIntegral is not called at all; type "2" also
            // passes totalPrice, and any other type passes "" as the second argument.
            if (!TextUtils.isEmpty(shoppingDetail.integralType)) {
                if ("2".equals(shoppingDetail.integralType)) {
                    getView().refreshIntegral(shoppingDetail.integral + "", shoppingDetail.totalPrice + "");
                } else {
                    getView().refreshIntegral(shoppingDetail.integral + "", "");
                }
            }
            getView().refreshSkuInfo(shoppingDetail.skuInfo, shoppingDetail.skuInformation, shoppingDetail.insuredList, shoppingDetail.associated);
            getView().refreshShoppingOrderAmount(shoppingDetail.skuInfo.totalPrice);
            getView().refreshFreight(shoppingDetail.freightV2);
            getView().refreshFreightReduce(shoppingDetail.freightDerateAmount);
            getView().refreshActivityDiscount(shoppingDetail.cartOrder, shoppingDetail.courtesyCardPrice);
            // The credit-pay breakdown shows only for a credit-pay order whose status is not 1; an
            // unpaid or non-credit order shows the full amount parsed from realPaidAmount.
            if (shoppingDetail.status != 1 && shoppingDetail.isOrderUseCreditPay) {
                getView().refreshCreditPay(shoppingDetail.totalPrice, shoppingDetail.downPaymentAmount);
                getView().refreshPayType(shoppingDetail.payTypeName);
                getView().refreshRepaymentDetail(shoppingDetail.interestList);
                getView().refreshService(shoppingDetail.feeList);
            } else {
                //费用
                getView().refreshFullPay(StringUtils.string2Double(shoppingDetail.realPaidAmount));
            }
        }
        // These sections render for both layouts, after the branch above.
        getView().refreshApplication(shoppingDetail.deliverGoods, shoppingDetail.installGoods);
        getView().refreshDepositAndBalance(shoppingDetail.extPayInfo);
        getView().refreshDiscountAndRealPayAmount(shoppingDetail.payDiscount, shoppingDetail.realPaidAmount);
    }

    @Override
    public void addShoppingCar(String actCode) {
        ApiImpl.addShoppingCar(null, actCode, null, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean errorMessage) {
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseBean item) {
                if (getView() != null) {
                    getView().addShoppingCarSuccess();
                }
            }
        });
    }

    @Override
    public void applySell() {
        if (!TextUtils.isEmpty(shoppingDetail.jumpUrl)) {
            if ("1".equals(shoppingDetail.appChannel)) {
                new BottomCheckCustomerServiceDialog(getView().getAct(), "400-000-0000", shoppingDetail.jumpUrl).show();
            } else {
                new BottomCheckCustomerServiceDialog(getView().getAct(), "400-000-0000", "").show();
            }
        } else {
            if ("FX".equals(shoppingDetail.supplierCode) || "YYT".equals(shoppingDetail.supplierCode)) {
                CheckAfterSalesTypeActivity.startIt(getView().getAct(), buildOrderDetailResponse());
            } else if ("ZJJD".equals(shoppingDetail.supplierCode)) {
                ApiImpl.getJdComponent(orderNo, "1", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                    @Override
                    public void onSuccess(UrlResponse item) {
                        // A null response or null data opens nothing and shows nothing.
                        if (item != null && item.data != null) {
                            CustomWebViewActivity.startIt(getView().getAct(),
                                    item.data.url, null);
                        }
                    }

                    @Override
                    public void onError(BaseBean errorMessage) {
                        CommonLoadingView.showErrorToast(errorMessage);
                    }
                });
            } else {
                if (!"JD".equals(shoppingDetail.supplierCode)) {
                    ApplyRefundActivity.startIt(getView().getAct(), buildOrderDetailResponse());
                } else {
                    OrderAfterActivity.startIt(getView().getAct(), buildOrderDetailResponse());
                }
            }
        }
    }

    @Override
    public void cancelOrder(String orderNo) {
        ApiImpl.cancelOrder(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                orderNo,
                LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onError(BaseBean errorMessage) {
                        CommonLoadingView.showErrorToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseBean item) {
                        ToastUtils.showShortToast("取消订单成功！");
                        shoppingDetail.status = 6;
                        refreshPage();
                    }
                });
    }

    @Override
    public void confirmCarOrder(ShoppingDetailResponse response) {
        ConfirmReceiptDialog confirmReceiptDialog = new ConfirmReceiptDialog(getView().getAct(), response);
        confirmReceiptDialog.setCallback(() -> confirmCarReceive(response));
        confirmReceiptDialog.show();
    }

    @Override
    public void confirmOrder() {
        ConfirmReceiptDialog confirmReceiptDialog = new ConfirmReceiptDialog(getView().getAct(), shoppingDetail);
        confirmReceiptDialog.setCallback(() -> confirmReceiveOrder());
        confirmReceiptDialog.show();
    }

    @Override
    public void goAuditProgress() {
        // Passes the cached orderNo, so it needs a completed initData.
        CheckoutUtils.routeAmftAuthProgress(getView().getAct(), orderNo);
    }

    @Override
    public void goDownPayment(String orderNo) {
        Bundle bundle = CheckoutUtils.MallExtra.getMallExtraExtend(orderNo, "creditPay",
                "", shoppingDetail.downPaymentAmount);
        CheckoutDownPaymentActivity.startItForDownPayment(getView().getAct(), bundle);
        getView().getAct().finish();
    }

    @Override
    public void goPay(String orderNo) {
        CheckoutFromMallActivity.startIt(getView().getAct(), orderNo);
        getView().getAct().finish();
    }

    @Override
    public void initData(String orderNo) {
        ApiImpl.shoppingOrderDetail(getView().getAct(), orderNo,
                LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
                    @Override
                    public void onSuccess(ShoppingDetailResponse item) {
                        try {
                            storeDetail(item.data);
                        } catch (CloudDataException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("获取数据失败，请稍后再试！");
                            return;
                        }
                        refreshPage();
                    }

                    @Override
                    public void onError(BaseBean errorMessage) {
                        ToastUtils.showShortToast(errorMessage.message);
                    }
                });
    }

    @Override
    public void moveCommodityDetail() {
        if (shoppingDetail != null && shoppingDetail.skuInfo != null) {
            ShoppingDetailActivity.startIt(getView().getAct(), shoppingDetail.skuInfo.skuCode);
        } else {
            ToastUtils.showShortToast("商品详情异常");
        }
    }

    @Override
    public void performConfirmPersonInfo() {
        ApiImpl.authQueryPPM(getView().getAct(), new BaseRequestAgent.ResponseListener<AuthQueryPPMResponse>() {
            @Override
            public void onSuccess(AuthQueryPPMResponse item) {
                if (item != null && item.data != null) {
                    if (item.data.isPPMOpen()) {
                        ToastUtils.showShortToast("您已完成信息确认,请耐心等待！");
                    } else if (TextUtils.isEmpty(item.data.url)) {
                        ToastUtils.showShortToast("系统数据缺失！");
                    } else {
                        if (item.data.urlType == 2) {
                            RouteUtils.route(getView().getAct(), "9", item.data.url, "");
                        } else {
                            CustomWebViewActivity.startIt(getView().getAct(), null,
                                    null, true,
                                    item.data.url);
                        }
                    }
                } else {
                    ToastUtils.showShortToast("系统数据缺失！");
                }
            }

            @Override
            public void onError(BaseBean errorMessage) {
                CommonLoadingView.showErrorToast(errorMessage);
            }
        });
    }

    @Override
    public void traceOrder() {
        if ("丰享".equals(shoppingDetail.supplierName) || (!TextUtils.isEmpty(shoppingDetail.isOldLogistics) && "Y".equals(shoppingDetail.isOldLogistics))) {
            OrderTraceFxActivity.startIt(getView().getAct(), shoppingDetail.skuInfo.srcIp + "/" + shoppingDetail.skuInfo.src, shoppingDetail.logisticsNo, shoppingDetail.deliveryMethod,
                    orderNo, joinAddress(shoppingDetail.receiverJo));
        } else if ("圳基京东".equals(shoppingDetail.supplierName) || "京东".equals(shoppingDetail.supplierName)) {
            ApiImpl.getJdComponent(orderNo, "35", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                @Override
                public void onSuccess(UrlResponse item) {
                    if (item != null && item.data != null) {
                        CustomWebViewActivity.startIt(getView().getAct(), item.data.url, null);
                    }
                }
                @Override
                public void onError(BaseBean errorMessage) {
                    CommonLoadingView.showErrorToast(errorMessage);
                }
            });
        } else {
            LogisticsDetailActivity.startIt(getView().getAct(), shoppingDetail.skuInfo.srcIp + "/" + shoppingDetail.skuInfo.src, shoppingDetail.logisticsNo, shoppingDetail.deliveryMethod,
                    orderNo, joinAddress(shoppingDetail.receiverJo));
        }
    }

    @Override
    public void traceSell() {
        if ("FX".equals(shoppingDetail.supplierCode)) {
            FXReturnGoodsDetailActivity.startIt(getView().getAct(), buildOrderDetailResponse());
        } else if ("YYT".equals(shoppingDetail.supplierCode)) {
            YYTReturnGoodsDetailActivity.startIt(getView().getAct(), buildOrderDetailResponse());
        } else if ("ZJJD".equals(shoppingDetail.supplierCode)) {
            ApiImpl.getJdComponent(orderNo, "1", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                @Override
                public void onSuccess(UrlResponse item) {
                    if (item != null && item.data != null) {
                        CustomWebViewActivity.startIt(getView().getAct(),
                                item.data.url, null);
                    }
                }

                @Override
                public void onError(BaseBean errorMessage) {
                    CommonLoadingView.showErrorToast(errorMessage);
                }
            });
        } else {
            if (!"JD".equals(shoppingDetail.supplierCode)) {
                ReturnGoodsDetailActivity.startIt(getView().getAct(), buildOrderDetailResponse());
            } else {
                OrderTraceAfterActivity.startIt(getView().getAct(), orderNo, shoppingDetail.skuInfo.srcIp + "/" + shoppingDetail.skuInfo.src);
            }
        }
    }
}
