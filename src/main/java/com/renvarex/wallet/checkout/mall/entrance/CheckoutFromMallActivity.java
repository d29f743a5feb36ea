/*
 * Runs a checkout screen for one shopping order, whose number arrives in the launching intent.
 * setData reads that number, sets up the pay-type list and asks the presenter for the order data.
 * The presenter then pushes results back through the refresh methods, which fill the amounts,
 * services, installment, down-payment and coupon views. User choices in the adapters go back to
 * the presenter the same way, and the pay button calls presenter.goPay. onResume handles two
 * cases: a payment held back until name authentication finishes, and a return from a third-party
 * payment app, which leads to the result screen.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayActivity;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.event.AddCardEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.activity.AddBankCardFirstActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.CrashReportUtil;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckoutFromMallActivity extends MallThirdPartyPayActivity implements CheckoutFromMallContract.View {

    @BindView(R.id.tv_activity_tips)
    TextView mTvActivityTips;

    @BindView(R.id.tv_checkout_order_amount)
    TextView mTvCheckoutOrderAmount;

    @BindView(R.id.tv_checkout_order_daypay)
    TextView mTvCheckoutOrderDayPay;

    @BindView(R.id.btn_go_pay)
    LinearLayout mBtnGoPay;
    @BindView(R.id.ll_button_container)
    ViewGroup mLlButtonContainer;

    @BindView(R.id.tv_mall_order_amount)
    TextView mTvMallOrderAmount;

    @BindView(R.id.rv_service)
    RecyclerView mRvService;

    @BindView(R.id.container_service)
    LinearLayout mContainerService;

    @BindView(R.id.rv_settlement_type)
    RecyclerView rvSettlementType;

    @BindView(R.id.container_loading)
    View mContainerLoading;

    @BindView(R.id.tv_item_settlement_coupon)
    TextView tvSettlementCoupon;

    @BindView(R.id.ll_settlement_coupon)
    LinearLayout llSettlementCoupon;

    @BindView(R.id.fl_divider_settlement_coupon)
    FrameLayout flDividerSettlementCoupon;

    @BindView(R.id.tv_button_tips)
    TextView tvButtonTips;

    private CheckoutPayTypeAdapter payTypeAdapter;

    private CheckoutServiceAdapter serviceAdapter;

    /**
     * Built on the first back press and kept afterwards; whether it is null decides whether a
     * later back press asks again or leaves at once.
     */
    private ConfirmDialog leaveConfirmDialog;

    private ConfirmDialog noPayTypeDialog;

    /**
     * Intent key under which startIt stores the order number and setData reads it back.
     */
    public static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";

    private String orderNo;

    private CheckoutFromMallContract.Presenter presenter;

    /**
     * Set by the authentication event and read in onResume, so the payment is retried only once
     * the screen is in front again.
     */
    private boolean payPendingAfterAuth = false;

    /**
     * Puts the order number into the intent; without it setData closes the screen.
     */
    public static void startIt(Context context, String orderNo) {
        Intent intent = new Intent(context, CheckoutFromMallActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    // 1: returning from WeChat pay, 2: returning from Alipay
    public int resumeType;

    @Override
    public void closeLoading() {
        mContainerLoading.setVisibility(View.GONE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is set before anything else, so the views touched below (the loading
        // container) already exist.
        setContentView(R.layout.checkout_mall_activity_entrance);
        JOperateUtils.onCashierEnter();
        baseLayout.setTitle("收银台");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back arrow runs the same leave confirmation as the hardware back
                // key.
                onLocalKeyBack();
            }
        });
        mContainerLoading.setVisibility(View.VISIBLE);
        // Registers for AddCardEvent and IdentityNameBean events, which are handled by refreshBank
        // and onEventAuthResult.
        EventBusUtils.register(this);
    }

    @Override
    public void notFindPayType() {
        mContainerService.setVisibility(View.GONE);
        mBtnGoPay.setEnabled(false);
        mBtnGoPay.setBackgroundResource(R.color.color_a8a8a8);

        // The dialog is created once and shown again on later calls. Both listener branches return
        // to the main screen, and with the cancel button hidden and setCancelable(false), the user
        // can only leave through confirm.
        if (noPayTypeDialog == null) {
            noPayTypeDialog = new ConfirmDialog(this);
            noPayTypeDialog.hideCancelButton();
            noPayTypeDialog.setContent(StringUtils.getSizeAndColorSpannable("此订单无支付方式可选择，请换商品下单", R.color.color_343434, 14));
            noPayTypeDialog.setConfirmStr(StringUtils.getSizeAndColorSpannable("确定", R.color.color_434343, 14));
            noPayTypeDialog.setCancelable(false);
            noPayTypeDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    noPayTypeDialog.dismiss();
                    MainActivity.startIt(CheckoutFromMallActivity.this);
                }

                @Override
                public void confirm() {
                    noPayTypeDialog.dismiss();
                    MainActivity.startIt(CheckoutFromMallActivity.this);
                }
            });
        }
        noPayTypeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAuthResult(IdentityNameBean identityNameBean) {
        // A result that arrives before setData has made the presenter is dropped, so no payment is
        // retried for it.
        if (presenter != null) {
            payPendingAfterAuth = true;
        }
    }

    @Override
    public void refreshActivityTips(String activityTips) {
        if (TextUtils.isEmpty(activityTips)) {
            mTvActivityTips.setVisibility(View.GONE);
        } else {
            mTvActivityTips.setVisibility(View.VISIBLE);
            mTvActivityTips.setText(activityTips);
        }
    }

    @Override
    public void refreshCheckoutOrderPay(boolean needDayPay, double installment, double total, String buttonTips, String payAmountTextDesc) {
        // A description from the server replaces the computed text, and the daily-pay line is
        // cleared.
        if (!TextUtils.isEmpty(payAmountTextDesc)) {
            mTvCheckoutOrderAmount.setText(payAmountTextDesc);
            mTvCheckoutOrderDayPay.setText("");
        } else {
            // The daily figure is installment / 30, shown only when the check allows it and
            // needDayPay is true. For example, an installment of 300 gives 10 before formatting;
            // otherwise dayPay is empty and the bracketed line is cleared.
            String dayPay = CheckUtils.isSupportLookStages() && needDayPay ? StringUtils.format2(installment / 30) : "";
            mTvCheckoutOrderAmount.setText("总支付 ¥ " + StringUtils.format2(total));
            if (!TextUtils.isEmpty(dayPay)) {
                mTvCheckoutOrderDayPay.setText("(日供¥" + dayPay + ")");
            } else {
                mTvCheckoutOrderDayPay.setText("");
            }
        }
        if (!TextUtils.isEmpty(buttonTips)) {
            tvButtonTips.setVisibility(View.VISIBLE);
            // Only the first line of the tips is coloured red. A string made only of newlines
            // splits into an empty array, so the else branch shows it unchanged.
            String[] split = buttonTips.split("\n");
            if (split.length > 0) {
                SpannableStringBuilder spannableStringWithColor = SpannableUtils.getSpannableStringWithColor(buttonTips, split[0], Color.parseColor("#FF0000"));
                tvButtonTips.setText(spannableStringWithColor);
            } else {
                tvButtonTips.setText(buttonTips);
            }
        } else {
            tvButtonTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshCreditPay(List<CheckOutBean.downPaymentRateItem> defaultRateList, CheckOutBean.downPaymentRateItem defaultRate,
                                 List<CheckOutBean.InstallmentItem> defaultInstallmentList, CheckOutBean.InstallmentItem defaultInstallment,
                                 CheckOutBean.DownPaymentPayTypeItem defaultDownPaymentPayTypeItem, String repaymentProjectMsg, List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypeItemList) {
        // Installment runs before down payment; both go to the same adapter and do nothing if
        // initPayTypeList has not yet run.
        refreshInstallment(defaultInstallmentList, defaultInstallment);
        refreshDownPayment(defaultRateList, defaultRate, defaultDownPaymentPayTypeItem, repaymentProjectMsg);
    }

    /**
     * Creates the adapter and forwards each user action in the list to the presenter. It must run
     * before presenter.requestData, so the refresh calls find a non-null adapter.
     */
    private void initPayTypeList() {
        payTypeAdapter = new CheckoutPayTypeAdapter();
        payTypeAdapter.setViewModel(new CheckoutPayTypeAdapter.ViewModel() {
            @Override
            public void onDownPaymentTitleClick() {
                presenter.changeDownPaymentType();
            }

            @Override
            public void requestInstallmentDetail(CheckoutFromMallContract.CallBack<InstallmentDetailBean> callBack) {
                presenter.forceRequestRepaymentDetail(callBack);
            }

            @Override
            public void onBankCardSelected(BankCardListResponse.BankInfoListBean bankInfoListBean) {
                presenter.refreshBankInfo(bankInfoListBean);
                // The presenter and the adapter are both told of the chosen card, so the adapter
                // redraws it right away rather than waiting for a presenter refresh.
                payTypeAdapter.refreshBankCard(bankInfoListBean);
            }

            @Override
            public void onInstallmentChanged(CheckOutBean.InstallmentItem installment) {
                presenter.changeInstallmentCount(installment);
            }

            @Override
            public void onDownPaymentMonthPayClick() {
                presenter.requestRepaymentProject();
            }

            @Override
            public void onPayTypeSelected(String payType) {
                presenter.onChangePayType(orderNo, payType);
            }

            @Override
            public void onNewCardClick() {
                // Adding a card needs a real name; otherwise the user is sent to name
                // authentication first.
                if (UserBasisInfoHelper.getInstance().hasRealName()) {
                    AddBankCardFirstActivity.startIt(mBaseContext);
                } else {
                    AuthNameActivity.startIt(mBaseContext, true, "收银台", null);
                }
            }
        });
        rvSettlementType.setLayoutManager(new LinearLayoutManager(mBaseContext));
        rvSettlementType.setAdapter(payTypeAdapter);
    }

    private void onSettleCouponClick(int position, long id, View v) {
        presenter.changeSettleCoupon(position, id);
    }

    private void refreshDownPaymentInfo(CheckOutBean.DownPaymentPayTypeItem item, CheckOutBean.downPaymentRateItem rateItem) {
        if (payTypeAdapter != null) {
            // The true flag goes to the adapter with the down-payment data, while
            // refreshInstallment passes false.
            payTypeAdapter.refreshDownPaymentInfos(true, item, rateItem);
        }
    }

    private void refreshInstallment(List<CheckOutBean.InstallmentItem> installmentList, CheckOutBean.InstallmentItem installment) {
        if (payTypeAdapter != null) {
            payTypeAdapter.refreshInstallment(false, installmentList, installment);
        }
    }

    @Override
    public void refreshDownPayment(List<CheckOutBean.downPaymentRateItem> defaultRateList, CheckOutBean.downPaymentRateItem defaultRate, CheckOutBean.DownPaymentPayTypeItem defaultDownPaymentPayTypeItem, String repaymentProjectMsg) {
        // The rate list and repayment message are accepted but only the pay-type item and rate are
        // passed on.
        refreshDownPaymentInfo(defaultDownPaymentPayTypeItem, defaultRate);
    }

    @Override
    public void refreshService(List<CheckoutServiceAdapter.DataWrapper> items) {
        // With a null or empty list the whole service block is hidden and no adapter is created.
        if (items == null || items.size() == 0) {
            mContainerService.setVisibility(View.GONE);
        } else {
            mContainerService.setVisibility(View.VISIBLE);
            // The adapter and its listener are created only on the first non-empty list; later
            // calls only swap the data.
            if (serviceAdapter == null) {
                serviceAdapter = new CheckoutServiceAdapter();
                serviceAdapter.setChangeListener(new CheckoutServiceAdapter.OnServiceChangeListener() {
                    @Override
                    public void onServiceChange(CheckOutBean.ExtraService service) {
                        presenter.changeServiceState(service);
                    }

                    @Override
                    public void onAgreementChange(CommonAgreementGroupBean agreementGroupBean) {
                        presenter.changeAgreementState(agreementGroupBean);
                    }
                });
                mRvService.setLayoutManager(new LinearLayoutManager(mBaseContext));
                mRvService.setAdapter(serviceAdapter);
            }
            serviceAdapter.refreshData(items);
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshShoppingOrderInfo(double orderAmount) {
        // The currency sign and the amount are given different sizes, 14dp and 28dp.
        mTvMallOrderAmount.setText(SpannableUtils.getSpannableStringWithSize("¥",
                StringUtils.format2(orderAmount), DensityUtils.dip2px(14), DensityUtils.dip2px(28)));
    }

    @Override
    public void setData() {
        // The presenter is created before the order number is checked, so it exists even on the
        // path that closes the screen.
        presenter = new CheckoutFromMallPresenter(this);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        // A missing order number shows a toast, reports to Bugly and closes the screen, before the
        // list is set up or data is requested.
        if (orderNo == null) {
            ToastUtils.showShortToast("页面数据初始化失败，请重新下单");
            CrashReportUtil.postTryCatchToBugly("页面数据初始化失败，请重试");
            finish();
            return;
        }
        initPayTypeList();
        // Refreshes the cached user info so that the real-name check in onNewCardClick is up to
        // date; errors are ignored.
        ApiImpl.getBasisInfo(this, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
            @Override
            public void onSuccess(UserBasisInfo response) {
                if (response != null && response.data != null) {
                    UserBasisInfoHelper.getInstance().saveUserInfo(response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {

            }
        });
        presenter.requestData(orderNo);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLocalKeyBack();
            return true;
        }
        return false;
    }

    public void onLocalKeyBack() {
        // Only the first back press shows the confirmation. Once the dialog exists, every later
        // back press finishes and opens the order detail at once, even if the user chose to keep
        // paying the first time.
        if (leaveConfirmDialog == null) {
            leaveConfirmDialog = new ConfirmDialog(this);
            leaveConfirmDialog.setContent("\n确认要离开吗？\n\n下单成功有机会获得免单特权，机不可失~");
            leaveConfirmDialog.setCancleStr("狠心离开");
            leaveConfirmDialog.setConfirmStr("继续支付");
            leaveConfirmDialog.setCanceledOnTouchOutside(false);
            leaveConfirmDialog.setCancelable(false);
            leaveConfirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    leaveConfirmDialog.dismiss();
                    // Leaving closes this screen and opens the order's detail screen for the same
                    // number.
                    finish();
                    OrderDetailActivity.startIt(mBaseContext, orderNo);
                }

                @Override
                public void confirm() {
                    leaveConfirmDialog.dismiss();
                }
            });
            leaveConfirmDialog.show();
        } else {
            finish();
            OrderDetailActivity.startIt(mBaseContext, orderNo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only after goPay(true) is called; with no presenter it stays set for
        // the next resume.
        if (payPendingAfterAuth) {
            CheckoutFromMallContract.Presenter presenter = this.presenter;
            if (presenter != null) {
                presenter.goPay(true);
                payPendingAfterAuth = false;
            }
        }
        // resumeType is reset to 0 before navigating, so the jump to the result screen happens
        // once per payment return. Both branches pass the pay channel and order number and open
        // the result in the paying state.
        if (resumeType == 1) {
            resumeType = 0;
            Bundle bundle = MallThirdPartyPayPresenter.injectPayChannel("PD_WX_PAY", null);
            bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, orderNo);
            CheckoutMallResultActivity.startAct(mBaseContext, "STATE_PAYING", bundle);
            finish();
        } else if (resumeType == 2) {
            resumeType = 0;
            Bundle bundle = MallThirdPartyPayPresenter.injectPayChannel("PD_ALI_PAY", null);
            bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, orderNo);
            CheckoutMallResultActivity.startAct(mBaseContext, "STATE_PAYING", bundle);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBank(AddCardEvent event) {
        // A newly added card reloads the bank list through the presenter, if one exists.
        if (presenter != null) {
            presenter.getBankList();
        }
    }

    @OnClick(R.id.btn_go_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_pay:
                JOperateUtils.onCashierPay();
                // false marks a user tap, while the retry after authentication in onResume passes
                // true.
                presenter.goPay(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSettlementTips(boolean needTip) {

    }

    @Override
    public void refreshSettlePayType(int position, String settlePayTypeTitle, List<CheckOutBean.SettlementTypeItem> payTypeList) {
        if (payTypeAdapter != null) {
            payTypeAdapter.refresh(true, settlePayTypeTitle, payTypeList);
            // position must be a valid index into payTypeList, since the coupon row reads that
            // item directly.
            refreshSettlementCoupon(position, payTypeList.get(position));
        }
    }

    @Override
    public void refreshPayType(String payType, String payTypeDesc) {
    }

    @Override
    public void refreshFullPay() {
    }

    /**
     * Shows the coupon for the chosen settlement type. The row is shown only when the item has
     * coupons. The id is turned into a colour and text, and a click handler is set that sends the
     * position and id to the presenter.
     */
    private void refreshSettlementCoupon(int position, CheckOutBean.SettlementTypeItem payTypeItem) {
        int blackColor = Color.parseColor("#F4333C");
        int graySize = Color.parseColor("#A8A8A8");
        // A null selected id counts as -1, meaning no coupon is used.
        long couponId = payTypeItem.selectPayCouponId == null ? -1 : StringUtils.string2Long(payTypeItem.selectPayCouponId);
        String couponName = payTypeItem.payCouponDesc;
        if (!CommonUtils.isNullOrEmpty(payTypeItem.payCouponList)) {
            llSettlementCoupon.setVisibility(View.VISIBLE);
            flDividerSettlementCoupon.setVisibility(View.VISIBLE);
            for (CheckOutBean.SettlementCouponItem itemCoupon : payTypeItem.payCouponList) {
                // A matching coupon that is not usable (isUse other than 1) becomes -1, and a
                // usable one supplies its own name. An id not found in the list keeps its value
                // and the text from payCouponDesc.
                if (couponId == itemCoupon.id) {
                    if (itemCoupon.isUse != 1) {
                        couponId = -1;
                    } else {
                        couponName = itemCoupon.name;
                    }
                    break;
                }
            }
            // Positive ids are drawn in the first colour and zero or negative ids in grey. For
            // example, id 5 with isUse 1 is red with the coupon's name, while id 5 with isUse 0
            // becomes -1 and is shown grey.
            if (couponId > 0) {
                tvSettlementCoupon.setTextColor(blackColor);
            } else {
                tvSettlementCoupon.setTextColor(graySize);
            }
            // negative id: coupon not used, zero: no coupon available
            if (couponId < 0) {
                couponName = "暂不使用优惠券";
            } else if (couponId == 0) {
                couponName = "暂无可用优惠券";
            }
            tvSettlementCoupon.setText(couponName);
        } else {
            llSettlementCoupon.setVisibility(View.GONE);
            flDividerSettlementCoupon.setVisibility(View.GONE);
        }
        // The visibility checked is that of the text view, not of the row that may just have been
        // hidden. finalCouponId copies the value because the lambda needs an effectively final
        // variable.
        if (tvSettlementCoupon.getVisibility() == View.VISIBLE) {
            long finalCouponId = couponId;
            tvSettlementCoupon.setOnClickListener(v -> onSettleCouponClick(position, finalCouponId, v));
        }
    }
}
