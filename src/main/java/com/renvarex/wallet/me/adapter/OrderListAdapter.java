/*
 * Binds one row per parent order in an order list. Each row gets a nested RecyclerView of its
 * child goods, an amount summary, a status label, and up to four action buttons (left, middle,
 * right, extra payment). Which of these show depends on cartOrder, orderType and status. Clicks
 * either go to the OrderHandlePresenter (cancel, delete, refund, confirm receipt, trace, down
 * payment, info confirm), open a confirmation dialog first, or start another screen. The host
 * reaches the shared password dialog through dismissDealPwdDialog and showDealPwdDialogError. The
 * constructor casts the context to Activity, so the adapter needs an Activity context.
 */
package com.renvarex.wallet.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.deposit.CheckoutDepositActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.me.presenter.OrderHandlePresenter;
import com.renvarex.wallet.me.relative.OrderStatus;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.OrderOpenBankWebActivity;
import com.renvarex.wallet.me.view.dialog.BalanceDeficientDialog;
import com.renvarex.wallet.me.view.dialog.DealPwdDialog;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankOpenResponse;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.ConfirmReceiptDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

public class OrderListAdapter extends LvCommonAdapter<OrderListResponseNew.OrderItem> {
    /**
     * Built once in the constructor and kept for the adapter's life, so the host's later
     * showDealPwdDialogError and dismissDealPwdDialog calls act on this same instance.
     */
    private DealPwdDialog dealPwdDialog;
    private BalanceDeficientDialog balanceDeficientDialog;
    /**
     * Replaced by a new dialog on every cancel, delete or refund prompt. The listeners read this
     * field when clicked, so they dismiss whichever dialog was created last.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Receives every order action that needs a network call or navigation logic beyond starting a
     * screen.
     */
    private OrderHandlePresenter orderHandlePresenter;

    /**
     * Starts empty. convert writes it into tv_channel_name only when StringUtils.isNotNull accepts
     * it, so an empty value leaves that label as it is.
     */
    private String channelName = "";

    /**
     * mContext comes from the base class. It is cast to Activity for both dialogs here, so a
     * non-Activity context makes construction throw ClassCastException.
     */
    public OrderListAdapter(Context context, List<OrderListResponseNew.OrderItem> orderList, OrderHandlePresenter presenter) {
        super(context, R.layout.lv_order_item, orderList);
        this.orderHandlePresenter = presenter;
        dealPwdDialog = new DealPwdDialog((Activity) mContext);
        balanceDeficientDialog = new BalanceDeficientDialog((Activity) mContext);
    }

    /**
     * Joins province, city, region, street and address in that order with no separator, skipping
     * any part StringUtils.isNotNull rejects. For example, province "A", city null and region "B"
     * give "AB". If every part is absent the result is the empty string. The address itself must
     * not be null.
     */
    private String formatAddress(OrderListResponseNew.AddressInfo address) {
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotNull(address.province)) {
            builder.append(address.province);
        }
        if (StringUtils.isNotNull(address.city)) {
            builder.append(address.city);
        }
        if (StringUtils.isNotNull(address.region)) {
            builder.append(address.region);
        }
        if (StringUtils.isNotNull(address.street)) {
            builder.append(address.street);
        }
        if (StringUtils.isNotNull(address.address)) {
            builder.append(address.address);
        }
        return builder.toString();
    }

    private void openOrderDetail(OrderListResponseNew.OrderItem orderItem, View v) {
        // Always uses the parent order number, whichever child row was tapped, so the detail
        // screen covers the whole parent order.
        OrderDetailActivity.startIt(mContext, orderItem.parentOrderNo);
    }

    private void confirmReceive(OrderListResponseNew.ChildOrderItem childOrderItem) {
        // Works on a single child order's number, not the parent's.
        orderHandlePresenter.onConfirmReceive(childOrderItem.orderNo);
    }

    /**
     * The cancel choice only closes the dialog. Confirm sends the cancel request to the presenter
     * first and then closes. Callers pass the parent order number.
     */
    private void showCancelOrderDialog(String orderNo) {
        confirmDialog = new ConfirmDialog((Activity) mContext);
        confirmDialog.setContent("确认取消订单？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                orderHandlePresenter.onCancelOrder(orderNo);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Same pattern as the cancel prompt. Cart rows pass the parent order number, while non-cart
     * rows pass the first child's number.
     */
    private void showDeleteOrderDialog(String orderNo) {
        confirmDialog = new ConfirmDialog((Activity) mContext);
        confirmDialog.setContent("是否删除订单？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                orderHandlePresenter.onDeleteOrder(orderNo);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void showConfirmReceiptDialog(OrderListResponseNew.ChildOrderItem childOrderItem) {
        // Held in a local rather than a field. The dialog's callback is the only path that
        // confirms receipt of the child order.
        ConfirmReceiptDialog confirmReceiptDialog = new ConfirmReceiptDialog((Activity) mContext, childOrderItem);
        confirmReceiptDialog.setCallback(() -> confirmReceive(childOrderItem));
        confirmReceiptDialog.show();
    }

    /**
     * Confirming sends a refund application for the given child order number. Cancelling sends
     * nothing.
     */
    private void showApplyRefundDialog(String orderNo) {
        confirmDialog = new ConfirmDialog((Activity) mContext);
        confirmDialog.setContent("确认申请退款？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                orderHandlePresenter.onApplyToRefund(orderNo);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Asks the API to open an account for the order's contractNo and creditType. A non-empty form
     * in the response opens OrderOpenBankWebActivity with that form. Otherwise the server's
     * errorMessage is shown as a toast.
     */
    public void bankOpen(final OrderListResponseNew.OrderItem orderItem) {
        ApiImpl.bankOpenAccount((Activity) mContext, orderItem.contractNo, orderItem.creditType, new BaseRequestAgent.ResponseListener<BankOpenResponse>() {
            @Override
            public void onSuccess(BankOpenResponse bankOpenResponse) {
                // The response arrives asynchronously, so the context is checked before anything
                // is started or shown.
                if (mContext == null) {
                    return;
                }

                // Reads data.form without a null check, so a successful response must carry a data
                // object.
                if (StringUtils.isNotNull(bankOpenResponse.data.form)) {
                    OrderOpenBankWebActivity.startIt(mContext, orderItem.contractNo, orderItem.creditType, bankOpenResponse.data.form);
                } else {
                    ToastUtils.showShortToast(bankOpenResponse.data.errorMessage);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        });
    }

    /**
     * Lets the host close the password dialog created in the constructor.
     */
    public void dismissDealPwdDialog() {
        dealPwdDialog.dismissDialog();
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Forwards the count to the shared password dialog so it can show its error state.
     */
    public void showDealPwdDialogError(int count) {
        dealPwdDialog.showPwdError(count);
    }

    @Override
    protected void convert(ViewHolder holder, final OrderListResponseNew.OrderItem orderItem, int position) {
        // Tapping anywhere on the row container opens the parent order's detail screen.
        holder.setOnClickListener(R.id.container, (v) -> {
            openOrderDetail(orderItem, v);
        });
        TextView leftBtn = (TextView) holder.getView(R.id.tv_button_left);
        TextView rightBtn = (TextView) holder.getView(R.id.tv_button_right);

        // Both buttons go back to 80dp on every bind because statuses 4 and 5 can widen the right
        // button to 120dp. Without this reset, a reused row would keep the wider button.
        if (leftBtn.getLayoutParams() != null) {
            leftBtn.getLayoutParams().width = DensityUtils.dip2px(80);
        }
        if (rightBtn.getLayoutParams() != null) {
            rightBtn.getLayoutParams().width = DensityUtils.dip2px(80);
        }
        if (StringUtils.isNotNull(channelName)) {
            holder.setText(R.id.tv_channel_name, channelName);
        }
        // Hidden by default. Only statuses 3, 9 and 4 on non-cart rows turn it back on, and only
        // when isShowConfirm is true.
        holder.setVisible(R.id.tv_button_middle, false);

        // A fresh child adapter is built on every bind, keyed by the parent order number and
        // filled with this row's child orders.
        OrderChildAdapter orderChildAdapter = new OrderChildAdapter(orderItem.parentOrderNo);
        RecyclerView rv_childs = (RecyclerView) holder.getView(R.id.rv_goods);
        rv_childs.setLayoutManager(new LinearLayoutManager(mContext));
        rv_childs.setAdapter(orderChildAdapter);
        orderChildAdapter.refreshData(orderItem.orderList);

        // Cart rows show only the total and never the extra-payment button. Their status text
        // comes from the parent status. The early return below keeps them out of the logic that
        // reads the first child.
        if (orderItem.cartOrder == 1) { //聚合订单
            holder.setVisible(R.id.tv_button_ext_pay, false);
            holder.setVisible(R.id.rl_payment, true);
            holder.setVisible(R.id.ll_total, true);
            holder.setVisible(R.id.ll_payment, false);
            TextView tv_total = (TextView) holder.getView(R.id.tv_total);
            tv_total.setText("¥ " + StringUtils.format2(orderItem.totalAmount));

            holder.setText(R.id.tv_status, OrderStatus.getOrderStatus(orderItem.status));
            // Only statuses 1, 3, 4, 5 and 6 get buttons here. Statuses 4 and 5 behave like 3 and
            // only open the detail screen.
            switch (orderItem.status) {
                case 1: {
                    holder.setVisible(R.id.tv_button_left, true);
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_left, "订单取消");
                    holder.setText(R.id.tv_button_right, "去支付");
                    holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelOrderDialog(orderItem.parentOrderNo);
                        }
                    });
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UMengUtil.onEventCount(mContext, "o_7");
                            // Orders whose actCode is XFJ_ACT pay through the H5 cash page with
                            // the app token as a query parameter. A total of 500 or more adds
                            // productType=XFJ. For example, "650.00" adds it, while "499.99" and
                            // an empty total (treated as 0.0) leave it out. A non-numeric total
                            // makes parseDouble throw.
                            if ("XFJ_ACT".equals(orderItem.actCode)) {
                                double totalAmountDouble = 0.0;
                                if (!TextUtils.isEmpty(orderItem.totalAmount)) {
                                    totalAmountDouble = Double.parseDouble(orderItem.totalAmount);
                                }
                                if (totalAmountDouble >= 500.0) {
                                    CustomWebViewActivity.startIt(mContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + orderItem.parentOrderNo + "&productType=XFJ&access_token=" + TokenHelper.getAppToken(), null);
                                } else {
                                    CustomWebViewActivity.startIt(mContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + orderItem.parentOrderNo + "&access_token=" + TokenHelper.getAppToken(), null);
                                }
                            } else {
                                // Any other action code goes to the mall checkout screen for the
                                // parent order.
                                CheckoutFromMallActivity.startIt(mContext, orderItem.parentOrderNo);
                            }
                        }
                    });
                    break;
                }
                case 3: {
                    holder.setVisible(R.id.tv_button_left, true);
                    holder.setVisible(R.id.tv_button_right, false);
                    holder.setText(R.id.tv_button_left, "订单详情");
                    holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailActivity.startIt(mContext, orderItem.parentOrderNo);
                        }
                    });
                    break;
                }
                case 4:
                case 5: {
                    holder.setVisible(R.id.tv_button_left, true);
                    holder.setVisible(R.id.tv_button_right, false);
                    holder.setText(R.id.tv_button_left, "订单详情");
                    holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderDetailActivity.startIt(mContext, orderItem.parentOrderNo);
                        }
                    });
                    break;
                }
                // Cancelled-state cart rows delete by parent order number, while non-cart rows
                // delete by the first child's number.
                case 6: {
                    holder.setVisible(R.id.tv_button_left, false);
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_right, "删除订单");
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteOrderDialog(orderItem.parentOrderNo);
                            UMengUtil.onEventCount(mContext,"o_11");
                        }
                    });
                    break;
                }
                default: {
                    holder.setVisible(R.id.tv_button_left, false);
                    holder.setVisible(R.id.tv_button_right, false);
                    break;
                }
            }
            // Stops here so cart rows never reach orderList.get(0) or the status switch below.
            return;
        }

        // Assumes at least one child order, since get(0) throws on an empty list. This first child
        // supplies the order number, points data, supplier, logistics fields and sku used by the
        // buttons below.
        final OrderListResponseNew.ChildOrderItem first = orderItem.orderList.get(0);
        // orderType 0 shows the down-payment and monthly layout only when both monthPayment and
        // periods are present. Otherwise it falls back to the total line.
        if (orderItem.orderType == 0) { //分期
            if (StringUtils.isNotNull(orderItem.monthPayment)
                    && StringUtils.isNotNull(orderItem.periods)) {
                holder.setVisible(R.id.ll_payment, true);
                holder.setVisible(R.id.ll_total, false);
                TextView tv_down_payment = (TextView) holder.getView(R.id.tv_down_payment);
                tv_down_payment.setText("¥ " + StringUtils.format2(orderItem.downPayment));
                TextView tv_month_payment = (TextView) holder.getView(R.id.tv_month_payment);
                tv_month_payment.setText("¥ " + StringUtils.format2(orderItem.monthPayment));
            } else {
                holder.setVisible(R.id.ll_payment, false);
                holder.setVisible(R.id.ll_total, true);
                // integralType "2" appends the first child's points to the amount. For example,
                // integral 300 gives "¥ " plus the format2 result of totalAmount, then " + 300积分".
                if (!TextUtils.isEmpty(first.integralType) && "2".equals(first.integralType)) {
                    TextView tv_total = (TextView) holder.getView(R.id.tv_total);
                    tv_total.setText("¥ " + StringUtils.format2(orderItem.totalAmount) + " + " + first.integral + "积分");
                } else {
                    TextView tv_total = (TextView) holder.getView(R.id.tv_total);
                    tv_total.setText("¥ " + StringUtils.format2(orderItem.totalAmount));
                }
            }
        } else {
            // Any orderType other than 0 always uses the total line and never the monthly layout.
            holder.setVisible(R.id.rl_payment, true);
            holder.setVisible(R.id.ll_total, true);
            holder.setVisible(R.id.ll_payment, false);
            if (!TextUtils.isEmpty(first.integralType) && "2".equals(first.integralType)) {
                TextView tv_total = (TextView) holder.getView(R.id.tv_total);
                tv_total.setText("¥ " + StringUtils.format2(orderItem.totalAmount) + " + " + first.integral + "积分");
            } else {
                TextView tv_total = (TextView) holder.getView(R.id.tv_total);
                tv_total.setText("¥ " + StringUtils.format2(orderItem.totalAmount));
            }
        }

        // The button shows only when extPayInfo exists and needPay is positive. needPay 1 is
        // labelled as a deposit, and any other positive value as the final payment. Both kinds
        // open the deposit checkout for the first child with needPay passed through.
        final boolean show_ext_pay = orderItem.extPayInfo != null && orderItem.extPayInfo.needPay > 0;//是否需要额外支付
        holder.setVisible(R.id.tv_button_ext_pay, show_ext_pay);
        if (show_ext_pay) {
            final int needPay = orderItem.extPayInfo.needPay;
            holder.setText(R.id.tv_button_ext_pay, needPay == 1 ? "预付定金" : "尾款支付");//1:表示预付定金
            holder.setOnClickListener(R.id.tv_button_ext_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckoutDepositActivity.startIt(mContext, first.orderNo, needPay);
                }
            });
        }

        // The label comes from the first child's status, while the button switch below keys on the
        // parent status. Parent status 5 with isAfterSale 1 shows the after-sale-in-progress text
        // instead.
        String statusNameStr = OrderStatus.getOrderStatus(first.status);
        if ((orderItem.status == 5) && orderItem.isAfterSale == 1) {//售后处理中
            holder.setText(R.id.tv_status, "售后处理中");
        } else {
            holder.setText(R.id.tv_status, statusNameStr);
        }

        // Statuses 20, 21 and any value not listed get no left or right buttons.
        switch (orderItem.status) {
            case 1: {
                holder.setVisible(R.id.tv_button_left, true);
                holder.setVisible(R.id.tv_button_right, true);
                holder.setText(R.id.tv_button_left, "订单取消");
                holder.setText(R.id.tv_button_right, "去支付");
                holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelOrderDialog(orderItem.parentOrderNo);
                    }
                });
                holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMengUtil.onEventCount(mContext, "o_7");
                        if ("XFJ_ACT".equals(orderItem.actCode)) {
                            double totalAmountDouble = 0.0;
                            if (!TextUtils.isEmpty(orderItem.totalAmount)) {
                                totalAmountDouble = Double.parseDouble(orderItem.totalAmount);
                            }
                            if (totalAmountDouble >= 500.0) {
                                CustomWebViewActivity.startIt(mContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + orderItem.parentOrderNo + "&productType=XFJ&access_token=" + TokenHelper.getAppToken(), null);
                            } else {
                                CustomWebViewActivity.startIt(mContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + orderItem.parentOrderNo + "&access_token=" + TokenHelper.getAppToken(), null);
                            }
                        } else {
                            CheckoutFromMallActivity.startIt(mContext, orderItem.parentOrderNo);
                        }
                    }
                });
                // The listeners are bound first and then both buttons are hidden, so pay and
                // cancel are reachable only for orderType 0.
                if (orderItem.orderType != 0) {
                    holder.setVisible(R.id.tv_button_left, false);
                    holder.setVisible(R.id.tv_button_right, false);
                }
                break;
            }
            // Hands the first child's order number to the presenter, then logs event tag o_8
            // through UMengUtil.
            case 2: {  //去首付
                holder.setVisible(R.id.tv_button_left, false);
                holder.setVisible(R.id.tv_button_right, true);
                holder.setText(R.id.tv_button_right, "去首付");
                holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderHandlePresenter.goDownPayment(first.orderNo);
                        UMengUtil.onEventCount(mContext, "o_8");
                    }
                });
                break;
            }
            case 3: {
                holder.setVisible(R.id.tv_button_left, true);
                holder.setVisible(R.id.tv_button_right, false);
                holder.setText(R.id.tv_button_left, "订单详情");
                holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailActivity.startIt(mContext, orderItem.parentOrderNo);
                    }
                });
                // isShowConfirm brings back the middle button, which hands the order's urlContent
                // to the presenter.
                if (orderItem.isShowConfirm()) {
                    holder.setVisible(R.id.tv_button_middle, true);
                    holder.setText(R.id.tv_button_middle, "信息确认");
                    holder.setOnClickListener(R.id.tv_button_middle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderHandlePresenter.preformPersonInfoConfirm(orderItem.urlContent);
                        }
                    });
                }
                break;
            }
            // Shows the review-progress button for the first child's order.
            case 9: {  //审核进度
                holder.setVisible(R.id.tv_button_left, false);
                holder.setVisible(R.id.tv_button_right, true);
                holder.setText(R.id.tv_button_right, "审核进度");
                holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter's view gives the hosting Activity for the progress route.
                        CheckoutUtils.routeAmftAuthProgress(orderHandlePresenter.getView().getAct(), first.orderNo);
                    }
                });
                if (orderItem.isShowConfirm()) {
                    holder.setVisible(R.id.tv_button_middle, true);
                    holder.setText(R.id.tv_button_middle, "信息确认");
                    holder.setOnClickListener(R.id.tv_button_middle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderHandlePresenter.preformPersonInfoConfirm(orderItem.urlContent);
                        }
                    });
                }
                break;
            }
            case 4: {
                // For two fixed supplier names the logistics button always shows. For other
                // suppliers it shows only when the first child has a non-empty logisticsNo.
                if ("圳基京东".equals(first.supplierName) || "京东".equals(first.supplierName)) {
                    holder.setVisible(R.id.tv_button_left, true);
                } else {
                    holder.setVisible(R.id.tv_button_left, !TextUtils.isEmpty(first.logisticsNo));
                }
                holder.setVisible(R.id.tv_button_right, true);
                holder.setText(R.id.tv_button_left, "查看物流");
                // When the personal-info check is not needed, the confirm-receipt button shows
                // only for a single-child order and is hidden otherwise. When isShowCheck and the
                // SharePrefUtil PPM flag are both true, the right button becomes the wider
                // personal-info check instead.
                if (!orderItem.isShowCheck() || !SharePrefUtil.getInstance().getPPM()) {
                    if (orderItem.orderList.size() == 1) {
                        holder.setText(R.id.tv_button_right, "确认收货");
                    } else {
                        holder.setVisible(R.id.tv_button_right, false);
                    }
                } else {
                    holder.setText(R.id.tv_button_right, "个人信息核对");
                    if (rightBtn.getLayoutParams() != null) {
                        rightBtn.getLayoutParams().width = DensityUtils.dip2px(120);
                    }
                }
                holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Traces the first child's shipment. formatAddress is applied to
                        // receiverJo, so receiverJo must not be null.
                        orderHandlePresenter.onTrace(first.orderNo, first.srcImg, first.supplierName, first.logisticsNo, first.deliveryMethod, formatAddress(orderItem.receiverJo), first.isOldLogistics);
                        UMengUtil.onEventCount(mContext, "o_10");
                    }
                });
                holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click branches on the same condition that chose the label.
                        if (orderItem.isShowCheck() && SharePrefUtil.getInstance().getPPM()) {
                            // Uses the same account-opening request as the personal-info check
                            // button in status 5.
                            bankOpen(orderItem);
                        } else {
                            // This path shows the button only when orderList has exactly one
                            // child, so first is that child.
                            showConfirmReceiptDialog(first);
                            UMengUtil.onEventCount(mContext, "o_9");
                        }
                    }
                });
                if (orderItem.isShowConfirm()) {
                    holder.setVisible(R.id.tv_button_middle, true);
                    holder.setText(R.id.tv_button_middle, "信息确认");
                    holder.setOnClickListener(R.id.tv_button_middle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderHandlePresenter.preformPersonInfoConfirm(orderItem.urlContent);
                        }
                    });
                }
                break;
            }
            case 5: {
                // Both branches show the logistics button under the same rule as status 4. The
                // right button is either buy-again or the personal-info check, chosen by the same
                // flags as in status 4.
                if (!orderItem.isShowCheck() || !SharePrefUtil.getInstance().getPPM()) {
                    if ("圳基京东".equals(first.supplierName) || "京东".equals(first.supplierName)) {
                        holder.setVisible(R.id.tv_button_left, true);
                    } else {
                        holder.setVisible(R.id.tv_button_left, !TextUtils.isEmpty(first.logisticsNo));
                    }
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_left, "查看物流");
                    holder.setText(R.id.tv_button_right, "再次购买");
                    holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderHandlePresenter.onTrace(first.orderNo, first.srcImg, first.supplierName, first.logisticsNo, first.deliveryMethod, formatAddress(orderItem.receiverJo), first.isOldLogistics);
                            UMengUtil.onEventCount(mContext, "o_10");
                        }
                    });
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the first child's sku. The flag is true only when both payType
                            // and orderType are 0.
                            ShoppingDetailActivity.startIt((Activity) mContext, orderItem.payType == 0 && orderItem.orderType == 0, first.skuCode, 0, false);
                        }
                    });
                } else {
                    if ("圳基京东".equals(first.supplierName) || "京东".equals(first.supplierName)) {
                        holder.setVisible(R.id.tv_button_left, true);
                    } else {
                        holder.setVisible(R.id.tv_button_left, !TextUtils.isEmpty(first.logisticsNo));
                    }
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_left, "查看物流");
                    holder.setText(R.id.tv_button_right, "个人信息核对");
                    // The longer personal-info label gets 120dp. The 80dp reset at the top of
                    // convert undoes this for the next bind.
                    if (rightBtn.getLayoutParams() != null) {
                        rightBtn.getLayoutParams().width = DensityUtils.dip2px(120);
                    }
                    holder.setOnClickListener(R.id.tv_button_left, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderHandlePresenter.onTrace(first.orderNo, first.srcImg, first.supplierName, first.logisticsNo, first.deliveryMethod, formatAddress(orderItem.receiverJo), first.isOldLogistics);
                            UMengUtil.onEventCount(mContext, "o_10");
                        }
                    });
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bankOpen(orderItem);
                        }
                    });
                }
                break;
            }
            // Refund button for the first child order. refundApplying "0" opens the confirmation
            // prompt, and any other accepted value shows an already-applied toast. If
            // StringUtils.isNotNull rejects refundApplying, neither happens, but event tag o_12 is
            // still logged.
            case 22: {
                holder.setVisible(R.id.tv_button_left, false);
                holder.setVisible(R.id.tv_button_right, true);
                holder.setText(R.id.tv_button_right, "申请退款");
                holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isNotNull(orderItem.refundApplying)) {
                            if ("0".equals(orderItem.refundApplying)) {
                                showApplyRefundDialog(first.orderNo);
                            } else {
                                ToastUtils.showShortToast("您已经申请过了,请耐心等待处理结果");
                            }
                        }
                        UMengUtil.onEventCount(mContext, "o_12");
                    }
                });
                break;
            }
            // Both orderType branches show the same delete button for the first child's order
            // number.
            case 6: {
                if (orderItem.orderType == 0) {
                    holder.setVisible(R.id.tv_button_left, false);
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_right, "删除订单");
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteOrderDialog(first.orderNo);
                            UMengUtil.onEventCount(mContext, "o_11");
                        }
                    });
                } else {
                    holder.setVisible(R.id.tv_button_left, false);
                    holder.setVisible(R.id.tv_button_right, true);
                    holder.setText(R.id.tv_button_right, "删除订单");
                    holder.setOnClickListener(R.id.tv_button_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDeleteOrderDialog(first.orderNo);
                            UMengUtil.onEventCount(mContext, "o_11");
                        }
                    });
                }
                break;
            }
            // These statuses hide both buttons, just like the default case.
            case 20:
            case 21: {
                holder.setVisible(R.id.tv_button_left, false);
                holder.setVisible(R.id.tv_button_right, false);
                break;
            }
            default: {
                holder.setVisible(R.id.tv_button_left, false);
                holder.setVisible(R.id.tv_button_right, false);
                break;
            }
        }
    }
}
