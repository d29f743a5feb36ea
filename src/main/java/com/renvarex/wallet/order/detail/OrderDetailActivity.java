/*
 * Shows one shop order's details: address, goods, prices, payment state, repayment plan, extra
 * services and the action buttons allowed for that order. The activity is a passive view:
 * OrderDetailPresenter loads the order number passed by startIt and pushes each part back through
 * the refresh* callbacks, which only toggle visibility and fill text or RecyclerView adapters.
 * Button clicks go back to the presenter, except copying, expanding the repayment list and the
 * special pay route. The presenter also hands back parentNo, orderType and the full-pay amount,
 * which later clicks read. An inner TimeWorker counts down the remaining time on the main thread.
 */
package com.renvarex.wallet.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.checkout.mall.deposit.CheckoutDepositActivity;
import com.renvarex.wallet.event.DepositFinishEvent;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.widget.dialog.BottomCheckCustomerServiceDialog;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View, CarOrderInfoAdapter.OnBtnClickListener {
    /**
     * Intent extra key that startIt writes; onResume and onDepositFinish read the same key to
     * reload the order.
     */
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    /**
     * Message code of a countdown tick; TimeWorker's handler acts only on this code, and
     * removeMessages with it cancels any queued tick.
     */
    static final int MSG_COUNTDOWN = 139340;
    @BindView(R.id.address_logo)
    ImageView mAddressLogo;
    @BindView(R.id.confirm_order_add_address)
    LinearLayout mConfirmOrderAddAddress;
    @BindView(R.id.confirm_order_address_content)
    TextView mConfirmOrderAddressContent;
    @BindView(R.id.confirm_order_address_ic_right)
    ImageView mConfirmOrderAddressIcRight;
    @BindView(R.id.confirm_order_address_layout)
    RelativeLayout mConfirmOrderAddressLayout;
    @BindView(R.id.confirm_order_address_name)
    TextView mConfirmOrderAddressName;
    @BindView(R.id.confirm_order_address_phone)
    TextView mConfirmOrderAddressPhone;
    @BindView(R.id.container_activity_discount)
    ViewGroup mContainerActivityDiscount;
    @BindView(R.id.container_aihua)
    LinearLayout mContainerAihua;
    @BindView(R.id.container_credit_real_pay)
    RelativeLayout mContainerCreditRealPay;
    @BindView(R.id.container_freight)
    LinearLayout mContainerFreight;
    @BindView(R.id.container_freight_reduce)
    View mContainerFreightReduce;
    @BindView(R.id.container_full_real_pay)
    RelativeLayout mContainerFullRealPay;
    @BindView(R.id.container_integral)
    RelativeLayout mContainerIntegral;
    @BindView(R.id.container_service)
    LinearLayout mContainerService;
    @BindView(R.id.ll_repayment_detail_more)
    LinearLayout mLlRepaymentDetailMore;
    @BindView(R.id.rl_application_container)
    RelativeLayout mRlApplicationContainer;
    /**
     * Balance and deposit rows are shown or hidden together by refreshDepositAndBalance.
     */
    @BindView(R.id.rl_ext_payinfo_balance)
    RelativeLayout balanceLayout;
    @BindView(R.id.rl_ext_payinfo_deposit)
    RelativeLayout depositLayout;
    @BindView(R.id.rl_receiving_address)
    RelativeLayout mRlReceivingAddress;

    @BindView(R.id.rv_service)
    RecyclerView mRvService;
    @BindView(R.id.rv_shopping_car_view_info)
    RecyclerView mRvShoppingCarViewInfo;
    @BindView(R.id.rv_shopping_child_order)
    RecyclerView mRvShoppingChildOrder;
    @BindView(R.id.rv_screen_insurance)
    RecyclerView mRvScreenInsurance;
    @BindView(R.id.rv_shopping_view_info)
    RecyclerView mRvShoppingViewInfo;
    @BindView(R.id.rv_installment_list)
    RecyclerView mRvInstallmentList;
    @BindView(R.id.tv_activity_discount)
    TextView mTvActivityDiscount;
    @BindView(R.id.tv_activity_discount_title)
    TextView mTvActivityDiscountTitle;
    @BindView(R.id.tv_application_install_time)
    TextView mTvApplicationInstallTime;
    @BindView(R.id.tv_application_send_time)
    TextView mTvApplicationSendTime;
    @BindView(R.id.tv_apply_sell)
    TextView mTvApplySell;
    @BindView(R.id.tv_audit_progress)
    TextView mTvAuditProgress;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;
    @BindView(R.id.tv_confirm_order)
    TextView mTvConfirmOrder;
    @BindView(R.id.tv_credit_real_pay)
    TextView mTvCreditRealPay;
    @BindView(R.id.tv_down_payment_amount)
    TextView mTvDownPaymentAmount;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.tv_freight_reduce)
    TextView mTvFreightReduce;
    @BindView(R.id.tv_full_real_pay)
    TextView mTvFullRealPay;
    @BindView(R.id.tv_go_down_payment)
    TextView mTvGoDownPayment;
    @BindView(R.id.tv_go_pay)
    TextView mTvGoPay;
    @BindView(R.id.tv_confirm_message)
    TextView mTvMessageConfrim;
    @BindView(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;
    @BindView(R.id.tv_order_remaining)
    TextView mTvOrderRemaining;
    @BindView(R.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_shopping_order_amount)
    TextView mTvShoppingOrderAmount;
    @BindView(R.id.tv_shopping_order_no)
    TextView mTvShoppingOrderNo;
    @BindView(R.id.tv_trace_order)
    TextView mTvTraceOrder;
    @BindView(R.id.tv_trace_sell)
    TextView mTvTraceSell;
    @BindView(R.id.tv_ext_payinfo_balance)
    TextView tvBalance;
    @BindView(R.id.tv_ext_payinfo_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_ext_payinfo)
    TextView tvExtPayInfo;
    @BindView(R.id.tv_ext_payinfo_tips)
    TextView tvExtPayInfoTips;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.tv_pay_discount)
    TextView tvPayDiscount;
    @BindView(R.id.tv_pay_realPaidAmount)
    TextView tvPayRealPaidAmount;
    /**
     * Adapter for cart-style orders; it also reports add-to-cart, customer-service and confirm
     * clicks back to this activity through OnBtnClickListener.
     */
    private CarOrderInfoAdapter carOrderInfoAdapter;
    /**
     * Created on first use and then reused, so repeated cancel taps show the same dialog.
     */
    private ConfirmDialog confirmDialog;

    private OrderChildOrderAdapter childOrderAdapter;
    private OrderDetailContract.Presenter presenter;
    private OrderExtraServiceAdapter extraServiceAdapter;
    private OrderInfoAdapter orderInfoAdapter;
    private OrderInsuranceAdapter insuranceAdapter;
    private OrderRepaymentDetailAdapter repaymentDetailAdapter;
    /**
     * Set only by refreshParentNo; cancel, pay, down-payment and deposit actions all use it, so it
     * stays null until the presenter has delivered the order.
     */
    private String parentNo;
    /**
     * Only compared with "XFJ_ACT" when the pay button is tapped, to pick the web cashier instead
     * of the presenter's pay flow.
     */
    private String orderType;
    /**
     * Stored by refreshFullPay; it stays 0.0 if that callback never ran, which leads to the
     * shorter cashier URL.
     */
    private double fullPayAmount;
    /**
     * Created on the first refreshRemainTimeAutoDecrement call and stopped in onDestroy and
     * refreshRemainTime.
     */
    private TimeWorker timeWorker;

    /**
     * The listener is set again on every call, so it always reads the current parentNo. Confirm
     * asks the presenter to cancel first and only then dismisses.
     */
    private void showCancelConfirmDialog() {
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
                presenter.cancelOrder(parentNo);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Entry point for opening an order; the number goes in as an extra so that every reload can
     * read it from getIntent().
     */
    public static final void startIt(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);

        context.startActivity(intent);
    }

    /**
     * Callback from the cart adapter; the presenter adds the SKU and reports back through
     * addShoppingCarSuccess.
     */
    @Override
    public void addCar(String skuNo) {
        presenter.addShoppingCar(skuNo);
    }

    @Override
    public void addShoppingCarSuccess() {
        ToastUtils.showShortToast("加入购物车成功");
    }

    /**
     * Builds a new bottom dialog on each call with a fixed hotline plus the phone number from the
     * adapter.
     */
    @Override
    public void checkCustomerService(String phoneNo) {
        BottomCheckCustomerServiceDialog dialog = new BottomCheckCustomerServiceDialog(this, "400-000-0000", phoneNo);
        dialog.show();
    }

    /**
     * Cart-adapter callback; the presenter confirms with the whole item response, not only the
     * order number.
     */
    @Override
    public void confirmOrder(ShoppingDetailResponse response) {
        presenter.confirmCarOrder(response);
    }

    /**
     * Every list gets a vertical LinearLayoutManager and its own adapter here. Most refresh
     * callbacks use these adapters without a null check, so the presenter must not push data
     * before this has run.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.shopping_activity_detail);
        baseLayout.setTitle("订单详情");
        registerEventBus();

        mRvScreenInsurance.setLayoutManager(new LinearLayoutManager(this));
        insuranceAdapter = new OrderInsuranceAdapter();
        mRvScreenInsurance.setAdapter(insuranceAdapter);

        mRvShoppingChildOrder.setLayoutManager(new LinearLayoutManager(this));
        childOrderAdapter = new OrderChildOrderAdapter();
        mRvShoppingChildOrder.setAdapter(childOrderAdapter);

        mRvShoppingViewInfo.setLayoutManager(new LinearLayoutManager(this));
        orderInfoAdapter = new OrderInfoAdapter(getAct());
        mRvShoppingViewInfo.setAdapter(orderInfoAdapter);

        mRvShoppingCarViewInfo.setLayoutManager(new LinearLayoutManager(this));
        carOrderInfoAdapter = new CarOrderInfoAdapter();
        carOrderInfoAdapter.setListener(this);
        mRvShoppingCarViewInfo.setAdapter(carOrderInfoAdapter);

        mRvInstallmentList.setLayoutManager(new LinearLayoutManager(this));
        repaymentDetailAdapter = new OrderRepaymentDetailAdapter();
        mRvInstallmentList.setAdapter(repaymentDetailAdapter);

        mRvService.setLayoutManager(new LinearLayoutManager(this));
        extraServiceAdapter = new OrderExtraServiceAdapter();
        mRvService.setAdapter(extraServiceAdapter);
    }

    /**
     * Picks one of three tracking screens by carrier name: the first carrier name or a third-party
     * flag "Y" opens OrderTraceFxActivity. The two other listed names fetch a web page URL.
     * Anything else opens LogisticsDetailActivity.
     */
    @Override
    public void lookLogistics(String contact, String phoneNo, String orderNo, String custName, String topJHOrderNo, String goodsNo, String thirdTrace) {
        if ("丰享".equals(contact) || (!TextUtils.isEmpty(thirdTrace) && "Y".equals(thirdTrace))) {
            OrderTraceFxActivity.startIt(mBaseContext, phoneNo, orderNo, custName, topJHOrderNo, goodsNo);
        } else if ("圳基京东".equals(contact) || "京东".equals(contact)) {
            //京东物流
            ApiImpl.getJdComponent(topJHOrderNo, "35", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                @Override
                public void onSuccess(UrlResponse response) {
                    // A missing body or data field ends silently with no screen opened; only
                    // onError shows a toast.
                    if (response == null || response.data == null) {
                        return;
                    }
                    CustomWebViewActivity.startIt(mBaseContext, response.data.url, null);
                }

                @Override
                public void onError(BaseBean response) {
                    CommonLoadingView.showErrorToast(response);
                }
            });
        } else {
            // Default route, taken for every carrier name not matched above, including a null
            // name.
            LogisticsDetailActivity.startIt(mBaseContext, phoneNo, orderNo, custName, topJHOrderNo, goodsNo);
        }
    }

    /**
     * Runs on the main thread when a deposit payment ends and reloads the order the same way
     * onResume does, so the refresh callbacks may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDepositFinish(DepositFinishEvent event) {
        String orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        presenter.initData(orderNo);
    }

    /**
     * Removes queued countdown ticks so the main-thread handler stops rescheduling itself and
     * writing to this screen's views.
     */
    @Override
    protected void onDestroy() {
        if (timeWorker != null) {
            timeWorker.stop();
        }
        super.onDestroy();
    }

    /**
     * Reloads on every resume, not only the first, so returning from payment, cancel or tracking
     * screens shows the current order state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        presenter.initData(orderNo);
    }

    @OnClick({R.id.btn_copy, R.id.tv_audit_progress, R.id.tv_go_pay, R.id.tv_cancel_order, R.id.tv_trace_order, R.id.tv_go_down_payment, R.id.tv_trace_sell, R.id.tv_apply_sell, R.id.tv_confirm_order, R.id.tv_confirm_message, R.id.ll_repayment_detail_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_shopping_info:
                presenter.moveCommodityDetail();
                break;
            // Copies whatever order number is shown now, which refreshOrderInfo last set.
            case R.id.btn_copy: //复制
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", mTvShoppingOrderNo.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShortToast("复制成功");
                break;
            // Turns off the three-row limit set by refreshRepaymentDetail and hides the expand
            // link, so the full plan shows until the next refresh sets the limit again.
            case R.id.ll_repayment_detail_more:
                repaymentDetailAdapter.setLimit3(false);
                repaymentDetailAdapter.notifyDataSetChanged();
                mLlRepaymentDetailMore.setVisibility(View.GONE);
                break;
            case R.id.tv_apply_sell:
                presenter.applySell();
                break;
            case R.id.tv_audit_progress:
                presenter.goAuditProgress();
                break;
            case R.id.tv_cancel_order:
                showCancelConfirmDialog();
                break;
            case R.id.tv_confirm_message:
                presenter.performConfirmPersonInfo();
                break;
            case R.id.tv_confirm_order:
                presenter.confirmOrder();
                break;
            case R.id.tv_go_down_payment:
                presenter.goDownPayment(parentNo);
                break;
            // Orders of type XFJ_ACT go to the web cashier with the app token in the query. Any
            // other type goes through the presenter.
            case R.id.tv_go_pay:
                if ("XFJ_ACT".equals(orderType)) {
                    // The threshold uses the last full-pay total. Example: 600.0 adds
                    // productType=XFJ to the URL, while 499.99 or a never-set 0.0 leaves it out.
                    if (fullPayAmount >= 500.0) {
                        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + parentNo + "&productType=XFJ&access_token=" + TokenHelper.getAppToken(), null);

                    } else {
                        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.h5CashUrl + "orderNo=" + parentNo + "&access_token=" + TokenHelper.getAppToken(), null);
                    }
                } else {
                    presenter.goPay(parentNo);
                }
                break;
            case R.id.tv_trace_order://订单跟踪
                presenter.traceOrder();
                break;
            case R.id.tv_trace_sell:
                presenter.traceSell();
                break;
        }
    }

    /**
     * A zero or negative amount hides the whole row and returns early, so the title is set only
     * when the row is shown. Type 1 gets one title and any other type the other.
     */
    @Override
    public void refreshActivityDiscount(int discountType, double discountMoney) {
        if (discountMoney <= 0) {
            mContainerActivityDiscount.setVisibility(View.GONE);
            return;
        }
        mContainerActivityDiscount.setVisibility(View.VISIBLE);
        if (discountType == 1) {
            mTvActivityDiscountTitle.setText("优惠立减");
        } else {
            mTvActivityDiscountTitle.setText("活动优惠");
        }
        mTvActivityDiscount.setText("- ¥ " + StringUtils.format2(discountMoney));
    }

    /**
     * isHide == 1 hides the whole address area and nothing else is changed. Otherwise the right
     * arrow is always hidden, since the address can't be edited here.
     */
    @Override
    public void refreshAddress(AddressListResponse defaultAddress, int isMine, String goodsName, int isHide) {
        if (isHide == 1) {
            mRlReceivingAddress.setVisibility(View.GONE);
            return;
        } else {
            mRlReceivingAddress.setVisibility(View.VISIBLE);
        }

        mConfirmOrderAddressIcRight.setVisibility(View.GONE);
        // isMine == 1 shows the user's own name and masked phone plus the goods name, kept to a
        // single ellipsized line, in place of a delivery address.
        if (isMine == 1) {
            mConfirmOrderAddressName.setText("姓名：" + UserBasisInfoHelper.getInstance().getName());
            mConfirmOrderAddressPhone.setText(StringUtils.hintPhone(LoginHelper.getInstance().getPhone()));
            mConfirmOrderAddressContent.setText("商品详情：" + goodsName);
            mConfirmOrderAddressContent.setLines(1);
            mConfirmOrderAddressContent.setEllipsize(TextUtils.TruncateAt.END);
            mConfirmOrderAddressContent.setTextColor(getResources().getColor(R.color.color_363636));
            mConfirmOrderAddAddress.setVisibility(View.GONE);
            mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
            mAddressLogo.setVisibility(View.GONE);
        } else if (defaultAddress != null) {
            if (StringUtils.isNotNull(defaultAddress.custName)) {
                mConfirmOrderAddressName.setText("收货人：" + defaultAddress.custName);
            }
            if (StringUtils.isNotNull(defaultAddress.phone)) {
                mConfirmOrderAddressPhone.setText(StringUtils.hintPhone(defaultAddress.phone));
            }
            StringBuilder addressBuilder = new StringBuilder();
            if (StringUtils.isNotNull(defaultAddress.province)) {
                addressBuilder.append(defaultAddress.province);
            }
            if (StringUtils.isNotNull(defaultAddress.city)) {
                addressBuilder.append(defaultAddress.city);
            }
            if (StringUtils.isNotNull(defaultAddress.region)) {
                addressBuilder.append(defaultAddress.region);
            }
            if (StringUtils.isNotNull(defaultAddress.street)) {
                addressBuilder.append(defaultAddress.street);
            }
            if (StringUtils.isNotNull(defaultAddress.address)) {
                addressBuilder.append(defaultAddress.address);
            }
            if (addressBuilder.length() > 0) {
                mConfirmOrderAddressContent.setText(addressBuilder.toString());
            }
            mConfirmOrderAddAddress.setVisibility(View.GONE);
            mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
        } else {
            mConfirmOrderAddAddress.setVisibility(View.VISIBLE);
            mConfirmOrderAddressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The container is hidden only when both times are empty. Each line is then shown or hidden on
     * its own, so one time can appear without the other.
     */
    @Override
    public void refreshApplication(String deliverTime, String installTime) {
        if (TextUtils.isEmpty(deliverTime) && TextUtils.isEmpty(installTime)) {
            mRlApplicationContainer.setVisibility(View.GONE);
        } else {
            mRlApplicationContainer.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(deliverTime)) {
            mTvApplicationSendTime.setVisibility(View.VISIBLE);
            mTvApplicationSendTime.setText("送货：" + deliverTime);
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

    /**
     * Each flag maps to one button. The parameter order differs from the field order:
     * hasConfirmOrder comes before isCancelOrder, so callers must pass them in that order.
     */
    @Override
    public void refreshButton(boolean hasPay, boolean hasDownPay, boolean hasTraceOrder, boolean hasTraceSell, boolean hasConfirmOrder, boolean isCancelOrder, boolean applySell) {
        mTvGoPay.setVisibility(hasPay ? View.VISIBLE : View.GONE);
        mTvGoDownPayment.setVisibility(hasDownPay ? View.VISIBLE : View.GONE);
        mTvTraceOrder.setVisibility(hasTraceOrder ? View.VISIBLE : View.GONE);
        mTvTraceSell.setVisibility(hasTraceSell ? View.VISIBLE : View.GONE);
        mTvCancelOrder.setVisibility(isCancelOrder ? View.VISIBLE : View.GONE);
        mTvConfirmOrder.setVisibility(hasConfirmOrder ? View.VISIBLE : View.GONE);
        mTvApplySell.setVisibility(applySell ? View.VISIBLE : View.GONE);
    }

    /**
     * Second group of buttons, set apart from refreshButton; each call only changes these two.
     */
    @Override
    public void refreshButton02(boolean hasAuditProgress, boolean hasConfirmInfo) {
        mTvAuditProgress.setVisibility(hasAuditProgress ? View.VISIBLE : View.GONE);
        mTvMessageConfrim.setVisibility(hasConfirmInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches the goods area to the cart-style list and hides the single-order list. The
     * child-order and insurance lists are refreshed only when the cart adapter exists.
     */
    @Override
    public void refreshCartSkuInfo(String totalAmount, List<ShoppingDetailResponse> cartData, List<ShoppingDetailResponse.InsuranceItem> insuranceItemList, List<ShoppingDetailResponse.Associated> associated) {
        mRvShoppingViewInfo.setVisibility(View.GONE);
        mRvShoppingCarViewInfo.setVisibility(View.VISIBLE);
        if(carOrderInfoAdapter!=null){
            carOrderInfoAdapter.refreshData(totalAmount, cartData);
            childOrderAdapter.refreshData(associated);
            childOrderAdapter.notifyDataSetChanged();
            insuranceAdapter.refreshData(insuranceItemList);
            insuranceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Credit layout: hides the full-pay row and shows the credit rows. refreshFullPay does the
     * reverse, so whichever runs last decides the layout.
     */
    @Override
    public void refreshCreditPay(double creditRealPay, double downPay) {
        mContainerFullRealPay.setVisibility(View.GONE);
        mContainerAihua.setVisibility(View.VISIBLE);
        mContainerCreditRealPay.setVisibility(View.VISIBLE);
        mTvCreditRealPay.setText("¥ " + StringUtils.format2(creditRealPay));
        mTvDownPaymentAmount.setText("¥ " + StringUtils.format2(downPay));
    }

    /**
     * A null extPayInfo hides all deposit and balance rows. The tip uses INVISIBLE, not GONE, so
     * it keeps its space in the layout.
     */
    @Override
    public void refreshDepositAndBalance(OrderDetailResponse.ExtPayInfo extPayInfo) {
        if (extPayInfo == null) {
            balanceLayout.setVisibility(View.GONE);
            depositLayout.setVisibility(View.GONE);
            tvExtPayInfo.setVisibility(View.GONE);
            tvExtPayInfoTips.setVisibility(View.INVISIBLE);
            return;
        }
        balanceLayout.setVisibility(View.VISIBLE);
        depositLayout.setVisibility(View.VISIBLE);
        tvExtPayInfo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(extPayInfo.payLimitDesc)) {
            tvExtPayInfoTips.setVisibility(View.VISIBLE);
            tvExtPayInfoTips.setText(extPayInfo.payLimitDesc);
        } else {
            tvExtPayInfoTips.setVisibility(View.INVISIBLE);
        }
        // A status of 1 shows the payment type name; any other value shows the unpaid text.
        String dStatusStr = extPayInfo.depositStatus == 1 ? extPayInfo.depositPayTypeName : "未支付";
        String bStatusStr = extPayInfo.balanceStatus == 1 ? extPayInfo.balancePayTypeName : "未支付";

        tvDeposit.setText("¥ " + extPayInfo.depositAmount + "(" + dStatusStr + ")");
        tvBalance.setText("¥ " + extPayInfo.balanceAmount + "(" + bStatusStr + ")");
        // needPay is captured by the click listeners below. 1 labels the button as the deposit and
        // 2 as the balance payment; both open the same checkout screen with that value. Any other
        // value hides the button and its tip.
        int needPay = extPayInfo.needPay;
        if (needPay == 1) {
            tvExtPayInfo.setText("预付定金");
            tvExtPayInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckoutDepositActivity.startIt(mBaseContext, parentNo, needPay);
                }
            });
        } else if (needPay == 2) {
            tvExtPayInfo.setText("尾款支付");
            tvExtPayInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckoutDepositActivity.startIt(mBaseContext, parentNo, needPay);
                }
            });
        } else {
            tvExtPayInfo.setVisibility(View.GONE);
            tvExtPayInfoTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both arguments are strings passed straight to StringUtils.format2 with a currency prefix.
     */
    @Override
    public void refreshDiscountAndRealPayAmount(String totalDiffAmount, String totalDifferenceAmount) {
        tvPayDiscount.setText("¥ " + StringUtils.format2(totalDiffAmount));
        tvPayRealPaidAmount.setText("¥ " + StringUtils.format2(totalDifferenceAmount));
    }

    /**
     * An empty price hides the freight row; otherwise it is shown as an added amount.
     */
    @Override
    public void refreshFreight(String FreightPrice) {
        if (TextUtils.isEmpty(FreightPrice)) {
            mContainerFreight.setVisibility(View.GONE);
            return;
        }
        mContainerFreight.setVisibility(View.VISIBLE);
        mTvFreight.setText("+ ¥ " + StringUtils.format2(FreightPrice));
    }

    /**
     * Same pattern as refreshFreight, but shown as a deduction.
     */
    @Override
    public void refreshFreightReduce(String FreightReducePrice) {
        if (TextUtils.isEmpty(FreightReducePrice)) {
            mContainerFreightReduce.setVisibility(View.GONE);
            return;
        }
        mContainerFreightReduce.setVisibility(View.VISIBLE);
        mTvFreightReduce.setText("- ¥ " + StringUtils.format2(FreightReducePrice));
    }

    /**
     * totalAmount is unboxed, so it must not be null. It is also kept in fullPayAmount for the
     * pay-button threshold.
     */
    @Override
    public void refreshFullPay(Double totalAmount) {
        fullPayAmount = totalAmount;
        mContainerAihua.setVisibility(View.GONE);
        mContainerCreditRealPay.setVisibility(View.GONE);
        mContainerFullRealPay.setVisibility(View.VISIBLE);
        mTvFullRealPay.setText("¥ " + StringUtils.format2(totalAmount.doubleValue()));
    }

    /**
     * The row is always shown. The adapter gets the points only when a difference amount exists,
     * and then integral must be a whole-number string, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    @Override
    public void refreshIntegral(String integral, String IntegralDiffAmount) {
        mContainerIntegral.setVisibility(View.VISIBLE);
        tvIntegral.setText(integral);
        if (!TextUtils.isEmpty(IntegralDiffAmount)) {
            orderInfoAdapter.setIntegralAndTotalDiffAmount(Integer.parseInt(integral), IntegralDiffAmount);
        }
    }

    /**
     * The order number here is only displayed; the parentNo field is set separately by
     * refreshParentNo.
     */
    @Override
    public void refreshOrderInfo(String parentNo, String orderState, String createTime, String orderRemark) {
        mTvShoppingOrderNo.setText(parentNo);
        mTvOrderState.setText(orderState);
        mTvOrderCreateTime.setText(createTime);
        if (TextUtils.isEmpty(orderRemark)) {
            tvOrderTips.setVisibility(View.GONE);
        } else {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText(orderRemark);
        }
    }

    @Override
    public void refreshOrderOtherInfo(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void refreshParentNo(String parentNo) {
        this.parentNo = parentNo;
    }

    @Override
    public void refreshPayType(String payTypeDesc) {
        mTvPayType.setText(payTypeDesc);
    }

    /**
     * Fixed-text display: any running countdown is stopped first so a later tick can't overwrite
     * this text.
     */
    @Override
    public void refreshRemainTime(String remainTime) {
        if (timeWorker != null) {
            timeWorker.stop();
        }
        if (TextUtils.isEmpty(remainTime)) {
            mTvOrderRemaining.setVisibility(View.GONE);
        } else {
            mTvOrderRemaining.setVisibility(View.VISIBLE);
            mTvOrderRemaining.setText("剩" + remainTime + "自动确认收货");
        }
    }

    /**
     * A positive time restarts the countdown from that value. Zero or less stops it and shows the
     * zero text at once.
     */
    @Override
    public void refreshRemainTimeAutoDecrement(long remainTimeMillis) {
        if (timeWorker == null) {
            timeWorker = new TimeWorker();
        }
        if (remainTimeMillis > 0) {
            timeWorker.start(remainTimeMillis);
        } else {
            timeWorker.stop();
            mTvOrderRemaining.setVisibility(View.VISIBLE);
            mTvOrderRemaining.setText("剩0分钟自动关闭");
        }
    }

    /**
     * installmentShows must not be null. More than three items limits the list to three rows and
     * shows the expand link; three or fewer hide the link.
     */
    @Override
    public void refreshRepaymentDetail(List<InstallmentDetailBean.installmentItem> installmentShows) {
        if (installmentShows.size() <= 3) {
            mLlRepaymentDetailMore.setVisibility(View.GONE);
        } else {
            mLlRepaymentDetailMore.setVisibility(View.VISIBLE);
            repaymentDetailAdapter.setLimit3(true);
        }
        repaymentDetailAdapter.refreshData(installmentShows);
        repaymentDetailAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list hides the service section and leaves the adapter untouched.
     */
    @Override
    public void refreshService(List<CheckOutBean.ExtraService> extraShows) {
        if (extraShows == null || extraShows.size() == 0) {
            mContainerService.setVisibility(View.GONE);
            return;
        }
        mContainerService.setVisibility(View.VISIBLE);
        extraServiceAdapter.refreshData(extraShows);
        extraServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshShoppingOrderAmount(String totalDifferenceAmount) {
        mTvShoppingOrderAmount.setText("¥ " + StringUtils.format2(totalDifferenceAmount));
    }

    /**
     * Switches to the single-order list. When skuInfo is null only the visibility changes;
     * otherwise the lists take cartData, not skuInfo, and skuInfo supplies only the total price.
     */
    @Override
    public void refreshSkuInfo(OrderDetailResponse.SkuInfoBean skuInfo, List<OrderDetailResponse.SkuInfoBean> cartData, List<ShoppingDetailResponse.InsuranceItem> insuranceItemList, List<ShoppingDetailResponse.Associated> associated) {
        //切换订单样式
        mRvShoppingCarViewInfo.setVisibility(View.GONE);
        mRvShoppingViewInfo.setVisibility(View.VISIBLE);
        if (skuInfo != null) {
            if (orderInfoAdapter != null) {
                orderInfoAdapter.refreshData(cartData);
                orderInfoAdapter.notifyDataSetChanged();
                childOrderAdapter.refreshData(associated);
                childOrderAdapter.notifyDataSetChanged();
                insuranceAdapter.refreshData(insuranceItemList);
                insuranceAdapter.notifyDataSetChanged();
            }
            if (StringUtils.isNotNull(skuInfo.totalPrice)) {
                mTvShoppingOrderAmount.setText("¥ " + StringUtils.format2(skuInfo.totalPrice));
            }
        }
    }

    /**
     * The presenter is created here and given this view; onResume uses it, so it must exist before
     * the first resume.
     */
    @Override
    public void setData() {
        presenter = new OrderDetailPresenter(this);
    }

    /**
     * Countdown driven by one self-rescheduling message on the main looper. remainTime is the only
     * shared state: start sets it and each tick lowers it.
     */
    private class TimeWorker {
        private Handler handler;
        private long remainTime;

        /**
         * The handler is built once and reused, so later calls only reset remainTime and restart
         * the chain of ticks.
         */
        void start(long remainTimeMillis) {
            this.remainTime = remainTimeMillis;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == MSG_COUNTDOWN) {
                            //倒计时
                            if (remainTime >= 1000) {
                                timeWorker.remainTime = remainTime - 1000;
                            } else {
                                timeWorker.stop();
                                mTvOrderRemaining.setText("剩0分自动关闭");
                                return;
                            }
                            // Example: 3,725,000 ms becomes 3,724,000 after the tick, giving hour
                            // 1 and min 62 % 60 = 2, shown as 1 hour 2 minutes. Seconds are
                            // dropped, and the hour part is left out when it is zero.
                            long hour = remainTime / (60 * 60 * 1000);
                            int min = (int) (remainTime / (60 * 1000)) % 60;
                            StringBuilder sb = new StringBuilder();
                            sb.append("剩");
                            if(hour>0){
                                sb.append(hour).append("小时");
                            }
                            sb.append(min).append("分自动关闭");
                            mTvOrderRemaining.setText(sb.toString());
                            // Schedules the next tick one second later, which keeps the chain
                            // running until stop or the zero case.
                            handler.sendMessageDelayed(handler.obtainMessage(MSG_COUNTDOWN), 1000);
                        }
                    }
                };
            }

            // Clearing queued ticks before sending a new one keeps one chain; without it, each
            // restart would add a chain and the time would fall faster than one second per second.
            handler.removeMessages(MSG_COUNTDOWN);
            handler.sendMessage(handler.obtainMessage(MSG_COUNTDOWN));
        }

        /**
         * Safe to call before start, since a null handler is skipped; remainTime keeps its last
         * value.
         */
        void stop() {
            if (handler != null) {
                handler.removeMessages(MSG_COUNTDOWN);
            }
        }
    }
}
