/*
 * Shows one order's details and reacts to its action buttons. A presenter created in setData loads
 * the order by the number passed in the launch intent and pushes results back through the refresh
 * callbacks, which fill text views, toggle sections and feed five list adapters built in initView.
 * Taps go to the presenter, except cancel, which first asks for confirmation, and pay on "XFJ_ACT"
 * orders, which opens a web cashier page instead. Order type, parent number and full-pay amount
 * arrive through callbacks and are kept in fields for later taps, while a nested TimeWorker counts
 * the remaining time down on the main thread until stopped.
 */
package com.renvarex.wallet.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;

import java.util.List;

public class OrderDetailChildActivity extends BaseActivity implements OrderDetailContract.View {
    /**
     * Message code that tags countdown ticks; the countdown handler acts only on this code, and
     * stop() removes pending messages by it.
     */
    static final int MSG_TICK = 139340;
    /**
     * Intent extra key under which startIt stores the order number and setData reads it back.
     */
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";

    @BindView(R.id.tv_shopping_order_no)
    TextView mTvShoppingOrderNo;
    @BindView(R.id.tv_shopping_order_amount)
    TextView mTvShoppingOrderAmount;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_remaining)
    TextView mTvOrderRemaining;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.rl_receiving_address)
    RelativeLayout mRlReceivingAddress;
    @BindView(R.id.confirm_order_add_address)
    LinearLayout mConfirmOrderAddAddress;
    @BindView(R.id.confirm_order_address_layout)
    RelativeLayout mConfirmOrderAddressLayout;
    @BindView(R.id.confirm_order_address_name)
    TextView mConfirmOrderAddressName;
    @BindView(R.id.confirm_order_address_phone)
    TextView mConfirmOrderAddressPhone;
    @BindView(R.id.confirm_order_address_content)
    TextView mConfirmOrderAddressContent;
    @BindView(R.id.confirm_order_address_ic_right)
    ImageView mConfirmOrderAddressIcRight;
    @BindView(R.id.rl_application_container)
    RelativeLayout mRlApplicationContainer;
    @BindView(R.id.tv_application_send_time)
    TextView mTvApplicationSendTime;
    @BindView(R.id.tv_application_install_time)
    TextView mTvApplicationInstallTime;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.tv_trace_order)
    TextView mTvTraceOrder;
    @BindView(R.id.tv_trace_sell)
    TextView mTvTraceSell;
    @BindView(R.id.tv_apply_sell)
    TextView mTvApplySell;
    @BindView(R.id.tv_confirm_order)
    TextView mTvConfirmOrder;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.rv_screen_insurance)
    RecyclerView mRvScreenInsurance;
    @BindView(R.id.rv_shopping_child_order)
    RecyclerView mRvShoppingChildOrder;
    @BindView(R.id.rv_shopping_view_info)
    RecyclerView mRvShoppingViewInfo;
    @BindView(R.id.rv_installment_list)
    RecyclerView mRvInstallmentList;
    @BindView(R.id.ll_repayment_detail_more)
    LinearLayout mLlRepaymentDetailMore;
    @BindView(R.id.rv_service)
    RecyclerView mRvService;
    @BindView(R.id.address_logo)
    ImageView mAddressLogo;
    @BindView(R.id.tv_down_payment_amount)
    TextView mTvDownPaymentAmount;
    @BindView(R.id.tv_audit_progress)
    TextView mTvAuditProgress;
    @BindView(R.id.tv_go_down_payment)
    TextView mTvGoDownPayment;
    @BindView(R.id.container_activity_discount)
    ViewGroup mContainerActivityDiscount;
    @BindView(R.id.tv_activity_discount)
    TextView mTvActivityDiscount;
    @BindView(R.id.tv_activity_discount_title)
    TextView mTvActivityDiscountTitle;
    @BindView(R.id.tv_credit_real_pay)
    TextView mTvCreditRealPay;
    @BindView(R.id.tv_full_real_pay)
    TextView mTvFullRealPay;
    @BindView(R.id.container_service)
    LinearLayout mContainerService;
    @BindView(R.id.container_full_real_pay)
    RelativeLayout mContainerFullRealPay;
    @BindView(R.id.container_credit_real_pay)
    RelativeLayout mContainerCreditRealPay;
    @BindView(R.id.container_aihua)
    LinearLayout mContainerAihua;
    @BindView(R.id.container_freight)
    LinearLayout mContainerFreight;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.tv_confirm_message)
    TextView mTvMessageConfrim;

    private OrderDetailContract.Presenter presenter;
    private OrderInsuranceAdapter insuranceAdapter;
    private OrderChildOrderAdapter childOrderAdapter;
    private OrderInfoAdapter orderInfoAdapter;
    private OrderRepaymentDetailAdapter repaymentDetailAdapter;
    private OrderExtraServiceAdapter extraServiceAdapter;
    /**
     * Created lazily by the first auto-decrement refresh and null until then, which is why each
     * stop call checks it first.
     */
    private TimeWorker timeWorker;
    private ConfirmDialog confirmDialog;
    /**
     * Order number used by the cancel, pay and down-payment taps; only refreshParentNo assigns it,
     * so it is null until the presenter reports it.
     */
    private String parentNo;
    /**
     * Set by refreshOrderOtherInfo and read only when pay is tapped, to choose between the web
     * cashier and the presenter's pay flow.
     */
    private String orderType;
    /**
     * Last amount passed to refreshFullPay; it stays 0 if that callback never runs, which sends
     * XFJ_ACT orders down the below-500 branch.
     */
    private double fullPayAmount;

    private void showCancelConfirmDialog() {
        // The dialog is built once and reused; a new listener is set on every show, replacing the
        // previous one.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        confirmDialog.setContent("确认取消订单？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                // Reads the parentNo field at the moment of confirmation, so it uses whatever the
                // presenter reported last.
                presenter.cancelOrder(parentNo);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void setData() {
        presenter = new OrderDetailPresenter(this);
        // This local shadows the field: the intent value goes only to the presenter, and the field
        // is filled later through refreshParentNo.
        String parentNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        presenter.initData(parentNo);
    }

    /**
     * Launch entry point; the order number travels under EXTRA_ORDER_NO and is read back in
     * setData.
     */
    public static final void startIt(Context context, String parentNo) {
        Intent intent = new Intent(context, OrderDetailChildActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, parentNo);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.shopping_activity_detail);
        baseLayout.setTitle("订单详情");
        // Every list on this screen gets its own vertical LinearLayoutManager and an adapter
        // created here.
        mRvScreenInsurance.setLayoutManager(new LinearLayoutManager(this));
        insuranceAdapter = new OrderInsuranceAdapter();
        mRvScreenInsurance.setAdapter(insuranceAdapter);

        mRvShoppingChildOrder.setLayoutManager(new LinearLayoutManager(this));
        childOrderAdapter = new OrderChildOrderAdapter();
        mRvShoppingChildOrder.setAdapter(childOrderAdapter);
        // The related-products list starts hidden; the other lists stay visible even before they
        // receive data.
        mRvShoppingChildOrder.setVisibility(View.GONE);

        mRvShoppingViewInfo.setLayoutManager(new LinearLayoutManager(this));
        orderInfoAdapter = new OrderInfoAdapter(getAct());
        mRvShoppingViewInfo.setAdapter(orderInfoAdapter);

        mRvInstallmentList.setLayoutManager(new LinearLayoutManager(this));
        repaymentDetailAdapter = new OrderRepaymentDetailAdapter();
        mRvInstallmentList.setAdapter(repaymentDetailAdapter);

        mRvService.setLayoutManager(new LinearLayoutManager(this));
        extraServiceAdapter = new OrderExtraServiceAdapter();
        mRvService.setAdapter(extraServiceAdapter);
    }

    @Override
    protected void onDestroy() {
        // Removes queued ticks so the main-thread handler stops updating this screen's views once
        // it is destroyed.
        if (timeWorker != null) {
            timeWorker.stop();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_go_pay, R.id.tv_confirm_message, R.id.tv_trace_order, R.id.tv_trace_sell, R.id.tv_apply_sell, R.id.ll_repayment_detail_more,
            R.id.tv_confirm_order, R.id.tv_cancel_order,R.id.tv_audit_progress, R.id.tv_go_down_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_shopping_info:
                presenter.moveCommodityDetail();
                break;
            case R.id.tv_go_pay:
                // For XFJ_ACT orders the cashier URL is built from h5CashUrl with the order number
                // and app token appended as query parameters, so h5CashUrl must already end where
                // a parameter can follow; every other order type pays through the presenter.
                if("XFJ_ACT".equals(orderType)){
                    // Threshold check: a fullPayAmount of 600 adds productType=XFJ to the URL,
                    // while 499.99 leaves that parameter out.
                    if (fullPayAmount>=500){
                        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + parentNo + "&productType=XFJ&access_token=" + TokenHelper.getAppToken(), null);
                    }else {
                        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + parentNo + "&access_token=" + TokenHelper.getAppToken(), null);
                    }
                }else {
                    presenter.goPay(parentNo);
                }
                break;
            case R.id.tv_confirm_message:
                presenter.performConfirmPersonInfo();
                break;
            case R.id.tv_trace_order:
                presenter.traceOrder();
                break;
            case R.id.tv_trace_sell:
                presenter.traceSell();
                break;
            case R.id.tv_apply_sell:
                presenter.applySell();
                break;
            case R.id.ll_repayment_detail_more:
                // Lifting the three-row limit and redrawing shows every installment; the more row
                // is then hidden because nothing is left to reveal.
                repaymentDetailAdapter.setLimit3(false);
                repaymentDetailAdapter.notifyDataSetChanged();
                mLlRepaymentDetailMore.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm_order:
                presenter.confirmOrder();
                break;
            case R.id.tv_cancel_order:
                // Cancelling goes through the confirmation dialog; the presenter is called only
                // from its confirm callback.
                showCancelConfirmDialog();
                break;
            case R.id.tv_audit_progress:
                presenter.goAuditProgress();
                break;
            case R.id.tv_go_down_payment:
                presenter.goDownPayment(this.parentNo);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshActivityDiscount(int activityType, double amount) {
        // Zero or negative amounts hide the whole discount row; for example 0.0 hides it, while 5
        // shows "- ¥ " followed by format2(5).
        if (amount <= 0) {
            mContainerActivityDiscount.setVisibility(View.GONE);
            return;
        }

        mContainerActivityDiscount.setVisibility(View.VISIBLE);
        // Type 1 selects the first title, and any other value falls back to the second.
        if (activityType == 1) {
            mTvActivityDiscountTitle.setText("优惠立减");
        } else {
            mTvActivityDiscountTitle.setText("活动优惠");
        }

        mTvActivityDiscount.setText("- ¥ " + StringUtils.format2(amount));
    }

    @Override
    public void refreshAddress(AddressListResponse address, int skuType, String productName, int bdzt) {
        // A bdzt of 1 hides the entire address block, and none of the other fields are touched.
        if (bdzt == 1) {
            mRlReceivingAddress.setVisibility(View.GONE);
        } else {
            mRlReceivingAddress.setVisibility(View.VISIBLE);
            // The right-hand arrow is hidden in both remaining branches.
            mConfirmOrderAddressIcRight.setVisibility(View.GONE);
            // With skuType 1 the address row is reused for the user's stored name, masked login
            // phone and the product name, shown on a single ellipsized line.
            if (skuType == 1) {
                mConfirmOrderAddressName.setText("姓名：" + UserBasisInfoHelper.getInstance().getName());
                mConfirmOrderAddressPhone.setText(StringUtils.hintPhone(LoginHelper.getInstance().getPhone()));
                mConfirmOrderAddressContent.setText("商品详情：" + productName);
                mConfirmOrderAddressContent.setLines(1);
                mConfirmOrderAddressContent.setEllipsize(TextUtils.TruncateAt.END);
                mConfirmOrderAddressContent.setTextColor(getResources().getColor(R.color.color_363636));
                mConfirmOrderAddAddress.setVisibility(View.GONE);
                mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
                mAddressLogo.setVisibility(View.GONE);
            } else {
                // A null address shows the add-address prompt instead of the filled layout.
                if (address != null) {
                    // Name and phone keep their earlier text when the matching field is blank.
                    if (StringUtils.isNotNull(address.custName)) {
                        mConfirmOrderAddressName.setText("收货人：" + address.custName);
                    }
                    if (StringUtils.isNotNull(address.phone)) {
                        mConfirmOrderAddressPhone.setText(StringUtils.hintPhone(address.phone));
                    }
                    // Parts are joined with no separator and blank ones are skipped; province "A",
                    // a null city and region "B" give "AB".
                    StringBuilder addressName = new StringBuilder();
                    if (StringUtils.isNotNull(address.province)) {
                        addressName.append(address.province);
                    }
                    if (StringUtils.isNotNull(address.city)) {
                        addressName.append(address.city);
                    }
                    if (StringUtils.isNotNull(address.region)) {
                        addressName.append(address.region);
                    }
                    if (StringUtils.isNotNull(address.street)) {
                        addressName.append(address.street);
                    }
                    if (StringUtils.isNotNull(address.address)) {
                        addressName.append(address.address);
                    }

                    // The content text is replaced only when at least one part was present.
                    if (addressName.length() > 0) {
                        mConfirmOrderAddressContent.setText(addressName.toString());
                    }

                    mConfirmOrderAddAddress.setVisibility(View.GONE);
                    mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
                } else {
                    mConfirmOrderAddAddress.setVisibility(View.VISIBLE);
                    mConfirmOrderAddressLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void refreshApplication(String sendTime, String installTime) {
        // The container is hidden only when both times are empty; each line below is shown or
        // hidden on its own.
        if (TextUtils.isEmpty(sendTime) && TextUtils.isEmpty(installTime)) {
            mRlApplicationContainer.setVisibility(View.GONE);
        } else {
            mRlApplicationContainer.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(sendTime)) {
            mTvApplicationSendTime.setVisibility(View.VISIBLE);
            mTvApplicationSendTime.setText("送货：" + sendTime);
        } else {
            mTvApplicationSendTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(installTime)) {
            mTvApplicationInstallTime.setVisibility(View.VISIBLE);
            mTvApplicationInstallTime.setText("安装：" + installTime);
        } else {
            mTvApplicationInstallTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshButton(boolean goPay, boolean payLeft, boolean traceOrder, boolean traceSell, boolean confirmOrder, boolean cancelOrder, boolean applySell) {
        // Each flag maps straight to one button; payLeft controls the down-payment button.
        mTvGoPay.setVisibility(goPay ? View.VISIBLE : View.GONE);
        mTvGoDownPayment.setVisibility(payLeft ? View.VISIBLE : View.GONE);
        mTvTraceOrder.setVisibility(traceOrder ? View.VISIBLE : View.GONE);
        mTvTraceSell.setVisibility(traceSell ? View.VISIBLE : View.GONE);

        mTvCancelOrder.setVisibility(cancelOrder ? View.VISIBLE : View.GONE);
        mTvConfirmOrder.setVisibility(confirmOrder ? View.VISIBLE : View.GONE);
        mTvApplySell.setVisibility(applySell ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshButton02(boolean isshow, boolean isConfirm) {
        // isshow controls the audit-progress button and isConfirm the confirm-message button.
        mTvAuditProgress.setVisibility(isshow ? View.VISIBLE : View.GONE);
        mTvMessageConfrim.setVisibility(isConfirm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshCreditPay(double creditRealPay, double downPaymentAmount) {
        // Credit pay and full pay toggle the same containers in opposite ways, so whichever
        // callback runs last decides which amount block is visible.
        mContainerFullRealPay.setVisibility(View.GONE);

        mContainerAihua.setVisibility(View.VISIBLE);
        mContainerCreditRealPay.setVisibility(View.VISIBLE);

        mTvCreditRealPay.setText("¥ " + StringUtils.format2(creditRealPay));
        mTvDownPaymentAmount.setText("¥ " + StringUtils.format2(downPaymentAmount));
    }

    @Override
    public void refreshFreight(String freight) {
        // Null or empty freight hides the row; any other value is formatted and shown with a
        // leading plus sign.
        if (TextUtils.isEmpty(freight)) {
            mContainerFreight.setVisibility(View.GONE);
        } else {
            mContainerFreight.setVisibility(View.VISIBLE);
            mTvFreight.setText("+ ¥ " + StringUtils.format2(freight));
        }
    }

    @Override
    public void refreshFullPay(Double amount) {
        // Unboxing a null Double throws here, so callers must pass a value; the amount is kept for
        // the pay-button threshold.
        fullPayAmount = amount;
        mContainerAihua.setVisibility(View.GONE);
        mContainerCreditRealPay.setVisibility(View.GONE);

        mContainerFullRealPay.setVisibility(View.VISIBLE);
        mTvFullRealPay.setText("¥ " + StringUtils.format2(amount.doubleValue()));
    }

    @Override
    public void refreshOrderInfo(String orderNo, String state, String createTime, String stateLocked) {
        mTvShoppingOrderNo.setText(orderNo);
        mTvOrderState.setText(state);
        mTvOrderCreateTime.setText(createTime);
        state.equals("待付款");

        // The tip line appears only when stateLocked has text.
        if (TextUtils.isEmpty(stateLocked)) {
            tvOrderTips.setVisibility(View.GONE);
        } else {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText(stateLocked);
        }
    }

    @Override
    public void refreshOrderOtherInfo(String orderType) {
        this.orderType=orderType;
    }

    @Override
    public void refreshParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    @Override
    public void refreshPayType(String payType) {
        mTvPayType.setText(payType);
    }

    @Override
    public void refreshRemainTime(String time) {
        // A static remaining-time text replaces any running countdown, so ticking stops first;
        // otherwise the next tick would overwrite this text.
        if (timeWorker != null) {
            timeWorker.stop();
        }
        if (TextUtils.isEmpty(time)) {
            mTvOrderRemaining.setVisibility(View.GONE);
        } else {
            mTvOrderRemaining.setVisibility(View.VISIBLE);
            mTvOrderRemaining.setText("剩" + time + "自动确认收货");
        }
    }

    @Override
    public void refreshRemainTimeAutoDecrement(long remainingTime) {
        if (timeWorker == null) {
            timeWorker = new TimeWorker();
        }
        // A positive time starts or restarts ticking from that many milliseconds; zero or a
        // negative value shows the closed text at once.
        if (remainingTime > 0) {
            timeWorker.start(remainingTime);
        } else {
            timeWorker.stop();
            mTvOrderRemaining.setVisibility(View.VISIBLE);
            mTvOrderRemaining.setText("剩0分钟自动关闭");
        }
    }

    @Override
    public void refreshRepaymentDetail(List<InstallmentDetailBean.installmentItem> list) {
        // Up to three items are shown in full; with six items, for example, the adapter shows
        // three rows and the more row appears until it is tapped.
        if (list.size() <= 3) {
            mLlRepaymentDetailMore.setVisibility(View.GONE);
        } else {
            mLlRepaymentDetailMore.setVisibility(View.VISIBLE);
            repaymentDetailAdapter.setLimit3(true);
        }
        repaymentDetailAdapter.refreshData(list);
        repaymentDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshService(List<CheckOutBean.ExtraService> serviceList) {
        // A null or empty list hides the whole service section before the adapter is touched.
        if (serviceList == null || serviceList.size() == 0) {
            mContainerService.setVisibility(View.GONE);
            return;
        }

        mContainerService.setVisibility(View.VISIBLE);
        extraServiceAdapter.refreshData(serviceList);
        extraServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshShoppingOrderAmount(String amount) {
        // The amount string goes through format2 and is shown with a currency prefix.
        mTvShoppingOrderAmount.setText("¥ " + StringUtils.format2(amount));
    }

    @Override
    public void refreshSkuInfo(OrderDetailResponse.SkuInfoBean skuInfo, List<OrderDetailResponse.SkuInfoBean> listSub, List<ShoppingDetailResponse.InsuranceItem> activityTags, List<ShoppingDetailResponse.Associated> relatedProducts) {
        // A null skuInfo leaves the adapters and the price untouched.
        if (skuInfo == null) {
            return;
        }
        // All three adapters are created together in initView, so checking one of them guards the
        // others.
        if (orderInfoAdapter != null) {
            orderInfoAdapter.refreshData(listSub);
            orderInfoAdapter.notifyDataSetChanged();

            childOrderAdapter.refreshData(relatedProducts);
            childOrderAdapter.notifyDataSetChanged();

            //保险及活动
            insuranceAdapter.refreshData(activityTags);
            insuranceAdapter.notifyDataSetChanged();
        }

        // A non-blank totalPrice overwrites any amount already set by refreshShoppingOrderAmount.
        if (StringUtils.isNotNull(skuInfo.totalPrice)) {
            mTvShoppingOrderAmount.setText("¥ " + StringUtils.format2(skuInfo.totalPrice));
        }
    }

    @Override
    public void addShoppingCarSuccess() {

    }

    @Override
    public void refreshCartSkuInfo(String productName, List<ShoppingDetailResponse> shoppingDetailResponses, List<ShoppingDetailResponse.InsuranceItem> activityTags, List<ShoppingDetailResponse.Associated> relatedProducts) {

    }

    @Override
    public void refreshDepositAndBalance(OrderDetailResponse.ExtPayInfo extPayInfo) {

    }

    @Override
    public void refreshDiscountAndRealPayAmount(String discountAmount, String realPayAmount) {

    }

    @Override
    public void refreshFreightReduce(String freightReduce) {

    }

    @Override
    public void refreshIntegral(String integral, String integralDeduction) {

    }

    /**
     * Counts remainingMillis down once a second on the main looper and writes the remaining hours
     * and minutes into mTvOrderRemaining.
     */
    private class TimeWorker {
        private long remainingMillis;
        private Handler handler;

        void start(long millis) {
            // Each start resets the count to the given value, so a new value from the presenter
            // replaces the old one.
            remainingMillis = millis;
            if (handler == null) {
                // Created once and then reused; because it runs on the main looper, handleMessage
                // can update views directly.
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == MSG_TICK) {
                            // Each tick removes one second from the count.
                            if (remainingMillis >= 1000) {
                                timeWorker.remainingMillis = remainingMillis - 1000;
                            } else {
                                timeWorker.stop();
                                mTvOrderRemaining.setText("剩0分自动关闭");
                            }

                            // Worked example: 3,723,000 ms becomes 3,722,000 after the tick,
                            // giving 1 hour and (3722/60 = 62) % 60 = 2 minutes. Seconds are
                            // dropped, so 59,000 ms shows 0 minutes.
                            long hours = remainingMillis / 1000 / 60 / 60;
                            int minutes = (int) (remainingMillis / 1000 / 60) % 60;
                            StringBuilder remainTime = new StringBuilder("剩");
                            // The hours part is left out when it is zero, leaving only the
                            // minutes.
                            if (hours > 0) {
                                remainTime.append(hours).append("小时");
                            }

                            remainTime.append(minutes).append("分自动关闭");

                            mTvOrderRemaining.setText(remainTime.toString());
                            // Schedules the next tick one second later, which keeps the countdown
                            // chain going.
                            handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), 1000L);
                        }
                    }
                };
            }

            // The first tick is posted at once so the text appears without waiting a second.
            handler.sendMessage(handler.obtainMessage(MSG_TICK));

        }

        void stop() {
            if (handler != null) {
                // Removes only queued ticks; the handler is kept so a later start can reuse it.
                handler.removeMessages(MSG_TICK);
            }
        }
    }
}
