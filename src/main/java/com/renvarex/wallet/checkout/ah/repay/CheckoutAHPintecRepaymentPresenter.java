/*
 * Drives a repayment screen for an installment loan. The constructor reads the bill date, amount,
 * order id, funding, business type and term from the launching Intent and shows the amount.
 * requestData loads the funding side's bank card into bankcard and builds the one pay option; both
 * are needed before preformConfirm can send anything. On confirm, a funding value containing "JYB"
 * submits the repayment at once with an empty SMS code, and any other funding value first requests
 * an SMS code. Both network paths send status "1111" to CheckoutAhPintecBankActivity, and most
 * outcomes finish the current activity.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.content.ComponentName;
import android.content.Intent;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.checkout.ah.result.CheckoutAhResultActivity;
import com.renvarex.wallet.checkout.data.AhPintecRepaymentSmsResponse;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.CheckoutFundingBankcardResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 分期还款：查询资金方银行卡，发送短信验证码或直接提交还款
 **/
class CheckoutAHPintecRepaymentPresenter extends BasePresenter<CheckoutAHRepaymentContract.View> implements
        CheckoutAHRepaymentContract.Presenter {

    /**
     * Holds at most one entry, built in requestData from the bank card.
     */
    private List<CheckOutBean.DownPaymentPayTypeItem> payTypes;
    /**
     * Set in requestData to that single entry, or later by changeSelectPayType. preformConfirm
     * stops with a toast while it is null.
     */
    private CheckOutBean.DownPaymentPayTypeItem selectedPayType;
    /**
     * Supplies bankNo to the SMS and submit requests, and bankPhone and bankName to the SMS
     * screen. It stays null until requestData succeeds.
     */
    private CheckoutFundingBankcardResponse bankcard;

    /**
     * Kept so the SMS and bank screens receive a copy that carries every original loan extra.
     */
    private Intent intent;
    private String loanBillDate;
    /**
     * Defaults to 0 when the extra is absent. It is used for display, the SMS request and the
     * submission.
     */
    private double repayAmount;
    private String orderId;
    private String funding;
    private String businessType;
    /**
     * Defaults to 0 when the extra is absent, and is sent with both the SMS and submit requests.
     */
    public int term;


    public CheckoutAHPintecRepaymentPresenter(CheckoutAHRepaymentContract.View view, Intent intent) {
        super(view);
        this.intent = intent;
        loanBillDate = intent.getStringExtra("EXTRA_LOAN_BILL_DATE");
        repayAmount = intent.getDoubleExtra("EXTRA_LOAN_REPAY_MONEY", 0);
        orderId = intent.getStringExtra("EXTRA_LOAN_ORDER_ID");
        funding = intent.getStringExtra("EXTRA_LOAN_FUNDING");
        businessType = intent.getStringExtra("EXTRA_LOAN_BUSINESS_TYPE");
        term = intent.getIntExtra("EXTRA_TERM", 0);
        // Runs during construction, so the view passed to super must already be able to refresh.
        getView().refreshWarming("还款金额（元）", repayAmount);
    }

    @Override
    public void changeSelectPayType(CheckOutBean.DownPaymentPayTypeItem item) {
        // This is a reference comparison. Selecting the same object again does nothing, but a
        // different object with equal fields still refreshes the view.
        if (selectedPayType == item) {
            return;
        }
        selectedPayType = item;
        getView().refreshCurrentThirdPartyType(selectedPayType);
    }

    @Override
    public void preformConfirm() {
        if (selectedPayType == null) {
            ToastUtils.showShortToast("请选择首付支付方式！");
            return;
        }
        // JYB 资金方直接提交还款，其余先发送短信验证码
        if (this.funding.contains("JYB")){
            // An empty string stands in for the SMS code, because this path never requests one.
            submitRepayment("");
        }else{
            // Uses bankcard.bankNo, so requestData must have succeeded first.
            sendSmsCode(repayAmount, bankcard.bankNo, orderId);
        }
    }

    @Override
    public void requestData() {
        ApiImpl.fundingBankcard(getView().getAct(), funding, businessType, orderId,
                new BaseRequestAgent.ResponseListener<CheckoutFundingBankcardResponse>() {
                    @Override
                    public void onSuccess(CheckoutFundingBankcardResponse response) {
                        if (response != null && response.data != null) {
                            // 资金方银行卡
                            bankcard = response.data;
                            payTypes = new ArrayList<>();
                            // A new option object is created on every successful response, which
                            // replaces any earlier selection.
                            selectedPayType = new CheckOutBean.DownPaymentPayTypeItem();
                            selectedPayType.downPaymentPayType = "PUR_CHASE";
                            String bankName = response.data.bankName;
                            // Appends the last four digits of the card number to the bank name.
                            // For example, bankName "Bank" with bankNo "12345678" becomes
                            // "Bank5678". A null number, or one shorter than four characters,
                            // leaves the name unchanged.
                            if (response.data.bankNo != null && response.data.bankNo.length() >= 4) {
                                bankName = bankName + response.data.bankNo.substring(response.data.bankNo.length() - 4, response.data.bankNo.length());
                            }
                            selectedPayType.localInfoString = bankName;
                            selectedPayType.localInfoUrl = response.data.bankIconUrl;
                            payTypes.add(selectedPayType);
                            getView().refreshThirdPartyTypeList(payTypes);
                            getView().refreshCurrentThirdPartyType(selectedPayType);
                        } else {
                            ToastUtils.showLongToast("获取银行卡后台数据缺失！");
                            // Without card data there is nothing to pay with, so the screen
                            // closes.
                            getView().getAct().finish();
                        }
                    }

                    @Override
                    public void onError(BaseBean errorBean) {
                        CommonLoadingView.showErrorToast(errorBean);
                        // A network error also closes the screen after the toast.
                        getView().getAct().finish();
                    }
                });
    }

    private void submitRepayment(String smsCode) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, so 356.40 is sent as 356.4.
        ApiImpl.fundingRepaymentApply(getView().getAct(), funding, BigDecimal.valueOf(repayAmount), null,
                bankcard.bankNo, null, smsCode, term, orderId,
                new BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse>() {
                    @Override
                    public void onSuccess(AhPintecRepaymentSmsResponse response) {
                        if (response != null && response.data != null) {
                            // Status "1111" opens the bank page. Any value other than "1" is
                            // treated as a failure and carries response.message, the outer
                            // message, to the result screen. Exactly "1" shows the in-progress
                            // state.
                            if (StringUtils.compareStringNotNull(response.data.status, "1111")) {
                                // 跳转银行卡页面
                                launchBankActivity(response.data);
                                getView().getAct().finish();
                            } else if (!StringUtils.compareStringNotNull(response.data.status, "1")) {
                                // 非处理中，按失败处理
                                CheckoutAhResultActivity.startActForLoan(getView().getAct(),
                                        "STATE_LOAN_BANK_RESULT_FAIL",
                                        CheckoutAhResultActivity.encapsulationExtend(response.data.withhoId, response.message));
                                getView().getAct().finish();
                            } else {
                                // 正在处理中，显示请求中页面
                                CheckoutAhResultActivity.startActForLoan(getView().getAct(),
                                        "STATE_LOAN_BANK_PAYING",
                                        CheckoutAhResultActivity.encapsulationExtend(response.data.withhoId));
                                getView().getAct().finish();
                            }
                        } else {
                            // Here the screen stays open, unlike the same case in sendSmsCode.
                            ToastUtils.showLongToast("系统数据缺失！");
                        }
                    }

                    @Override
                    public void onError(BaseBean errorBean) {
                        // The error is only shown, and the user can confirm again.
                        CommonLoadingView.showErrorToast(errorBean);
                    }
                });
    }

    /**
     * 发送短信
     */
    private void sendSmsCode(double amount, String bankNo, String orderId) {
        ApiImpl.ahPintecRepaymentSmsCodeSend(getView().getAct(), amount, bankNo, term, orderId,
                new BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse>() {
                    @Override
                    public void onSuccess(AhPintecRepaymentSmsResponse response) {
                        if (response != null && response.data != null) {
                            // The status codes are read the same way as in submitRepayment, but a
                            // failure here shows data.message and keeps the screen open.
                            if (StringUtils.compareStringNotNull(response.data.status, "1111")) {
                                // 跳转银行卡页面
                                launchBankActivity(response.data);
                                getView().getAct().finish();
                            } else if (!StringUtils.compareStringNotNull(response.data.status, "1")) {
                                // 非处理中，提示失败信息
                                ToastUtils.showLongToast(response.data.message);
                            } else {
                                // 跳转短信验证码页面
                                Intent intent = new Intent(CheckoutAHPintecRepaymentPresenter.this.intent);
                                intent.setComponent(new ComponentName(getView().getAct(),
                                        CheckoutAhPintecRepaymentSmsActivity.class));
                                intent.putExtra("phone", bankcard.bankPhone);
                                intent.putExtra("EXTRA_BANK_NAME", bankcard.bankName);
                                intent.putExtra("EXTRA_BANKNO", bankcard.bankNo);
                                getView().getAct().startActivity(intent);
                                getView().getAct().finish();
                            }
                        } else {
                            ToastUtils.showLongToast("系统数据缺失！");
                            // Missing data here closes the screen.
                            getView().getAct().finish();
                        }
                    }

                    @Override
                    public void onError(BaseBean errorBean) {
                        // Unlike the error path in submitRepayment, this one shows
                        // errorBean.message directly and finishes the activity.
                        ToastUtils.showLongToast(errorBean.message);
                        getView().getAct().finish();
                    }
                });
    }

    /**
     * Results are not handled, including request REQUEST_CODE_CHANGE_BANK_CHANNEL from launchBankActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    private void launchBankActivity(AhPintecRepaymentSmsResponse data) {
        // The response message is shown before leaving, and the bank number and name come from the
        // response rather than from bankcard.
        ToastUtils.showLongToast(data.message);
        Intent intent = new Intent(this.intent).setComponent(new ComponentName(getView().getAct(),
                CheckoutAhPintecBankActivity.class));
        intent.putExtra("EXTRA_BANKNO", data.bankNo);
        intent.putExtra("EXTRA_BANK_NAME", data.bankName);
        // Uses the copied Intent, so the bank activity receives the original loan extras plus the
        // two bank fields.
        getView().getAct().startActivityForResult(intent, CheckoutAHRepaymentActivity.REQUEST_CODE_CHANGE_BANK_CHANNEL);
    }

}
