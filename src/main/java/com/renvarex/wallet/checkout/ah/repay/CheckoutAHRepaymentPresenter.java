/*
 * Drives a loan repayment screen. It reads the loan's amount, dates and identifiers from the
 * launching Intent and fetches the repayment pay types. Of those, it keeps bank withholding
 * (PUR_CHASE) and, only when funding is not set, JD Pay (JDPAY_APP), then pushes them to the view.
 * When withholding is offered, the list is shown only after a bank card loads, so the item can
 * carry the card's name and last four digits. On confirm, withholding looks the card up again and
 * files a withhold order. JD Pay instead creates a repayment order and hands its signed parameters
 * to the view's requestJdPay, with a callback that opens the result screen. Whether businessType
 * is set decides which card source and which order API each withholding step uses.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.checkout.ah.result.CheckoutAhResultActivity;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.CheckoutFundingBankcardResponse;
import com.renvarex.wallet.checkout.data.CheckoutLoanPayTypeResponse;
import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayCallBack;
import com.renvarex.wallet.checkout.thirdParty.PayChannel;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ApplyOrderResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.model.bean.response.RepaymentActionResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAHRepaymentPresenter extends BasePresenter<CheckoutAHRepaymentContract.View> implements CheckoutAHRepaymentContract.Presenter {

    /**
     * Pay types shown to the view, rebuilt on each successful requestData. It stays null until
     * then, and also when no supported type came back.
     */
    private List<CheckOutBean.DownPaymentPayTypeItem> payTypeList;
    /**
     * Current choice, defaulting to the first kept item. changeSelectPayType compares it by
     * reference.
     */
    private CheckOutBean.DownPaymentPayTypeItem selectedPayType;

    /**
     * Card used only to label the withholding item in bindBankCardItem. preformConfirm fetches the
     * card again instead of reading this field.
     */
    BankCardListResponse.BankInfoListBean selectedBankCard;

    private String businessType;
    private String billDate;
    private String funding;
    private String orderId;

    private String loanIdCredit;
    /**
     * term and repayMoney default to 0 when the extras are missing. repayMoney is in yuan and is
     * sent to the server as cents.
     */
    private int term;
    private double repayMoney;

    public CheckoutAHRepaymentPresenter(CheckoutAHRepaymentContract.View view, Intent intent) {
        super(view);
        loanIdCredit = intent.getStringExtra("EXTRA_LOAN_ID_CREDIT");
        billDate = intent.getStringExtra("EXTRA_LOAN_BILL_DATE");
        orderId = intent.getStringExtra("EXTRA_LOAN_ORDER_ID");
        funding = intent.getStringExtra("EXTRA_LOAN_FUNDING");
        businessType = intent.getStringExtra("EXTRA_LOAN_BUSINESS_TYPE");
        term = intent.getIntExtra("EXTRA_TERM", 0);
        repayMoney = intent.getDoubleExtra("EXTRA_LOAN_REPAY_MONEY", 0D);
        // The view receives the amount as soon as the presenter is built, before any request runs.
        getView().refreshWarming("还款金额（元）", repayMoney);
    }

    @Override
    public void requestData() {
        ApiImpl.checkoutLoanGetPayType(getView().getAct(), new BaseRequestAgent.ResponseListener<CheckoutLoanPayTypeResponse>() {
            @Override
            public void onSuccess(CheckoutLoanPayTypeResponse response) {
                // A missing or empty type list closes the activity, since there would be nothing
                // to pay with.
                if (response == null
                        || response.data == null
                        || response.data.repaymentTypeList == null
                        || response.data.repaymentTypeList.size() == 0) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    getView().getAct().finish();
                    return;
                }
                // Cleared before rebuilding, so a repeated request never keeps items from an
                // earlier response.
                payTypeList = null;
                selectedPayType = null;
                List<CheckOutBean.DownPaymentPayTypeItem> itemList = new ArrayList<>();
                CheckOutBean.DownPaymentPayTypeItem defaultItem = null;
                for (CheckoutLoanPayTypeResponse.RepaymentTypeListBean repaymentTypeListBean : response.data.repaymentTypeList) {
                    CheckOutBean.DownPaymentPayTypeItem item = new CheckOutBean.DownPaymentPayTypeItem();
                    // JD Pay is kept only when funding is not set, PUR_CHASE is always kept and
                    // becomes the default, and every other pay type is dropped. Example: types
                    // [JDPAY_APP, PUR_CHASE, other] with funding set give one item, PUR_CHASE. If
                    // PUR_CHASE appears twice, the later one is the default.
                    if (StringUtils.compareStringNotNull(repaymentTypeListBean.payType, "JDPAY_APP")
                            && !StringUtils.isNotNull(funding)) {
                        item.downPaymentPayType = repaymentTypeListBean.payType;
                        item.downPaymentName = repaymentTypeListBean.payTypeName;
                        itemList.add(item);
                    } else if (StringUtils.compareStringNotNull(repaymentTypeListBean.payType, "PUR_CHASE")) {
                        item.downPaymentPayType = repaymentTypeListBean.payType;
                        item.downPaymentName = repaymentTypeListBean.payTypeName;
                        itemList.add(item);
                        defaultItem = item;
                    }
                }

                // Unlike the empty-response case, the activity stays open here, with no list
                // shown.
                if (itemList.size() == 0) {
                    ToastUtils.showShortToast("没有支持的支付方式");
                    return;
                }

                payTypeList = itemList;
                // The first kept item becomes the selection, so server order decides the default
                // choice.
                if (selectedPayType == null) selectedPayType = payTypeList.get(0);

                // With a withholding item, the view gets the list only after bindBankCardItem has
                // attached the card label. Any failed card lookup finishes the activity.
                if (defaultItem != null) {
                    // Final copy so the anonymous listeners below can capture it.
                    final CheckOutBean.DownPaymentPayTypeItem bankCardItem = defaultItem;
                    // With businessType set, the card comes from the funding endpoint for this
                    // order. Otherwise the user's default card is used.
                    if (StringUtils.isNotNull(businessType)) {
                        ApiImpl.fundingBankcard(getView().getAct(), funding, businessType, orderId, new BaseRequestAgent.ResponseListener<CheckoutFundingBankcardResponse>() {
                            @Override
                            public void onSuccess(CheckoutFundingBankcardResponse response) {
                                // The funding response is copied field by field into a
                                // BankInfoListBean, so bindBankCardItem reads the same shape from
                                // either card source.
                                if (response != null && response.data != null) {
                                    selectedBankCard = new BankCardListResponse.BankInfoListBean();
                                    selectedBankCard.bankCode = response.data.bankCode;
                                    selectedBankCard.bankIconUrl = response.data.bankIconUrl;
                                    selectedBankCard.bankName = response.data.bankName;
                                    selectedBankCard.bankNo = response.data.bankNo;
                                    selectedBankCard.bankPerson = response.data.bankPerson;
                                    selectedBankCard.bankPhone = response.data.bankPhone;
                                    selectedBankCard.id = response.data.id;
                                    selectedBankCard.isDefault = response.data.isDefault;
                                    selectedBankCard.payType = response.data.payType;
                                    selectedBankCard.bankCode = response.data.bankCode;

                                    bindBankCardItem(bankCardItem);
                                } else {
                                    getView().getAct().finish();
                                }
                            }

                            @Override
                            public void onError(BaseBean error) {
                                CommonLoadingView.showErrorToast(error);
                                getView().getAct().finish();
                            }
                        });
                    } else {
                        ApiImpl.getBankCardInfo(getView().getAct(), LoginHelper.getInstance().getIdPerson(), new BaseRequestAgent.ResponseListener<BankCardListResponse>() {
                            @Override
                            public void onSuccess(BankCardListResponse response) {
                                // The first card whose hasDefault() is true is used. An empty list
                                // or no default card shows a toast and closes the screen.
                                List<BankCardListResponse.BankInfoListBean> bankInfoListBeans = response.data.bankInfoList;
                                if (CommonUtils.isNotNullOrEmpty(bankInfoListBeans)) {
                                    for (BankCardListResponse.BankInfoListBean item : bankInfoListBeans) {
                                        if (item.hasDefault()) {
                                            selectedBankCard = item;
                                            bindBankCardItem(bankCardItem);
                                            return;
                                        }
                                    }
                                }

                                ToastUtils.showShortToast("缺失默认代扣卡");
                                getView().getAct().finish();
                            }

                            @Override
                            public void onError(BaseBean error) {
                                CommonLoadingView.showErrorToast(error);
                                getView().getAct().finish();
                            }
                        });
                    }
                } else {
                    // JD Pay only: no card label is needed, so the list and selection are shown at
                    // once.
                    getView().refreshThirdPartyTypeList(payTypeList);
                    getView().refreshCurrentThirdPartyType(selectedPayType);
                }
            }

            @Override
            public void onError(BaseBean error) {
                // A failed pay-type request closes the screen after showing the error.
                CommonLoadingView.showErrorToast(error);
                getView().getAct().finish();
            }
        });
    }

    /**
     * Labels the withholding item with the card icon and the bank name followed by the last four
     * digits, then shows the list and selection. Example: bankNo 6222001234567890 adds 7890 after
     * the bank name. A bankNo of four or fewer characters adds nothing.
     */
    private void bindBankCardItem(CheckOutBean.DownPaymentPayTypeItem paymentPayTypeItem) {
        paymentPayTypeItem.localInfoUrl = selectedBankCard.bankIconUrl;
        String bankName = "";
        if (!TextUtils.isEmpty(selectedBankCard.bankNo) && selectedBankCard.bankNo.length() > 4) {
            bankName = selectedBankCard.bankNo.substring(selectedBankCard.bankNo.length() - 4, selectedBankCard.bankNo.length());
        }
        paymentPayTypeItem.localInfoString = selectedBankCard.bankName + bankName;
        getView().refreshThirdPartyTypeList(payTypeList);
        getView().refreshCurrentThirdPartyType(selectedPayType);
    }

    @Override
    public void changeSelectPayType(CheckOutBean.DownPaymentPayTypeItem item) {
        // Reference check: picking the same item object again skips the view refresh.
        if (selectedPayType == item) return;
        selectedPayType = item;
        getView().refreshCurrentThirdPartyType(selectedPayType);
    }

    @Override
    public void preformConfirm() {
        // No selection exists until requestData has built the list.
        if (selectedPayType == null) {
            ToastUtils.showShortToast("请选择首付支付方式！");
            return;
        }

        // For withholding, the card is fetched again here rather than read from selectedBankCard.
        // Any pay type other than these two does nothing.
        if (StringUtils.compareStringNotNull(selectedPayType.downPaymentPayType, "PUR_CHASE")) {
            if (StringUtils.isNotNull(businessType)) requestFundingBankCard();
            else requestDefaultBankCard();
        } else if (StringUtils.compareStringNotNull(selectedPayType.downPaymentPayType, "JDPAY_APP")) {
            createJdPayRepayment();
        }
    }

    /**
     * Gets this order's funding card and files the withhold order with it. A missing body or an
     * error closes the activity.
     */
    private void requestFundingBankCard() {
        ApiImpl.fundingBankcard(getView().getAct(), funding, businessType, orderId, new BaseRequestAgent.ResponseListener<CheckoutFundingBankcardResponse>() {
            @Override
            public void onSuccess(CheckoutFundingBankcardResponse response) {
                if (response != null && response.data != null) {
                    submitWithholdOrder(response.data.bankCode, response.data.bankName, response.data.bankNo, response.data.bankPerson);
                } else {
                    getView().getAct().finish();
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
                getView().getAct().finish();
            }
        });
    }

    /**
     * Finds the user's default card and files the withhold order with it. Unlike the lookup in
     * requestData, a missing default card or an error only shows a toast and keeps the screen
     * open.
     */
    private void requestDefaultBankCard() {
        ApiImpl.getBankCardInfo(getView().getAct(), LoginHelper.getInstance().getIdPerson(), new BaseRequestAgent.ResponseListener<BankCardListResponse>() {
            @Override
            public void onSuccess(BankCardListResponse response) {
                List<BankCardListResponse.BankInfoListBean> bankInfoListBeans = response.data.bankInfoList;
                if (CommonUtils.isNotNullOrEmpty(bankInfoListBeans)) {
                    for (BankCardListResponse.BankInfoListBean item : bankInfoListBeans) {
                        if (item.hasDefault()) {
                            submitWithholdOrder(item.bankCode, item.bankName, item.bankNo, item.bankPerson);
                            return;
                        }
                    }
                }

                ToastUtils.showShortToast("缺失默认代扣卡");
            }

            @Override
            public void onError(BaseBean error) {
                ToastUtils.showShortToast(error.message);
            }
        });
    }

    /**
     * Files a withhold order for the full repayMoney on the given card and routes the outcome to
     * the view.
     */
    private void submitWithholdOrder(String bankCode, String bankName, String bankNo, String bankPerson) {
        BaseRequestAgent.ResponseListener<ApplyOrderResponse> listener = new BaseRequestAgent.ResponseListener<ApplyOrderResponse>() {
            @Override
            public void onSuccess(ApplyOrderResponse response) {
                // Code sc800614 is handled the same way in both the success and error paths: the
                // server message goes to showRepayTips and nothing else happens.
                if ("sc800614".equals(response.code)) {
                    getView().showRepayTips(response.message);
                    return;
                }
                // A withholdStatus of i means a withhold for this contract is already running, so
                // the order is reported as failed. Any other status opens the result screen in the
                // bank-paying state, carrying the new order id.
                if ("i".equals(response.data.withholdStatus)) {
                    getView().createOrderFailed("合同代扣中，为避免重复还款，请稍后再试");
                } else {
                    CheckoutAhResultActivity.startActForLoan(getView().getAct(), "STATE_LOAN_BANK_PAYING",
                            CheckoutAhResultActivity.encapsulationExtend(response.data.id));
                }
            }

            @Override
            public void onError(BaseBean error) {
                if ("sc800614".equals(error.code)) {
                    getView().showRepayTips(error.message);
                } else {
                    getView().createOrderFailed(error.message);
                }
            }
        };
        // The amount is sent in cents, and rounding absorbs floating-point error: 0.29 yuan gives
        // 28.999999999999996, which rounds to 29. The funding API also takes funding, businessType
        // and orderId. The other API takes loanIdCredit, the fixed flag o and term.
        if (StringUtils.isNotNull(businessType)) {
            ApiImpl.applyAmftWithHoldOrder(getView().getAct(), Math.round(repayMoney * 100d), bankCode, bankName,
                    bankNo, bankPerson, LoginHelper.getInstance().getIdPerson(), billDate, funding, businessType, orderId, listener);
        } else {
            ApiImpl.applyWithHoldOrder(getView().getAct(), Math.round(repayMoney * 100d), bankCode, bankName, bankNo,
                    bankPerson, loanIdCredit, LoginHelper.getInstance().getIdPerson(), "o", billDate, term, listener);
        }
    }

    /**
     * Creates a JD Pay repayment order for the amount in cents. When the server returns orderId,
     * merchant and sign, it hands them to the view to start payment, with createPayCallback
     * handling the result.
     */
    private void createJdPayRepayment() {
        ApiImpl.createRepaymentOrder(getView().getAct(), loanIdCredit, LoginHelper.getInstance().getIdPerson(), Math.round(repayMoney * 100d),
                null, "JDPAY_APP", "o", billDate, new BaseRequestAgent.ResponseListener<RepaymentActionResponse>() {
                    @Override
                    public void onSuccess(RepaymentActionResponse response) {
                        // The view may be gone by the time the response arrives. In that case the
                        // response is ignored.
                        if (getView() != null) {
                            // Payment cannot start without all three values, so a missing one
                            // aborts with a toast.
                            if (TextUtils.isEmpty(response.data.orderId) ||
                                    TextUtils.isEmpty(response.data.merchant) ||
                                    TextUtils.isEmpty(response.data.sign)) {
                                ToastUtils.showShortToast("后台京东支付参数缺失，请稍后再试！");
                                return;
                            }
                            getView().requestJdPay(response.data.orderId, response.data.merchant, response.data.sign, createPayCallback());
                        }
                    }

                    @Override
                    public void onError(BaseBean error) {
                        if (getView() != null) {
                            ToastUtils.showShortToast("获取京东支付参数失败：" + error.message);
                        }
                    }
                });
    }

    /**
     * Every JD Pay outcome opens the result screen with one empty extend bundle, built here and
     * shared by all three handlers. Success and failure also finish this activity, while cancel
     * leaves it open.
     */
    private BaseThirdPartyPayCallBack createPayCallback() {
        Bundle sourceBundle = CheckoutAhResultActivity.encapsulationExtend("");
        return new BaseThirdPartyPayCallBack() {
            @Override
            public void onPaySuccess(PayChannel channel) {
                CheckoutAhResultActivity.startActForLoan(getView().getAct(), "STATE_LOAN_PAYING", sourceBundle);
                getView().getAct().finish();
            }

            @Override
            public void onPayFail(PayChannel channel, String errCode, String errInfo) {
                ToastUtils.showShortToast("京东支付失败：" + errInfo);
                CheckoutAhResultActivity.startActForLoan(getView().getAct(), "STATE_LOAN_FAIL", sourceBundle);
                getView().getAct().finish();
            }

            @Override
            public void onPayCancel(PayChannel channel) {
                ToastUtils.showShortToast("用户取消京东支付！");
                CheckoutAhResultActivity.startActForLoan(getView().getAct(), "STATE_LOAN_FAIL", sourceBundle);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
