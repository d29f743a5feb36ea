/*
 * Runs the card-binding step. On creation it asks the presenter for data. The presenter answers
 * with refreshQkHasDefaultBank, which shows the select panel with a card picked in advance, or
 * with refreshOtherBank, which shows the add panel with the user's name and extra services.
 * selectType records which panel is showing and decides what commit reads. Commit binds at once
 * for the XYD type and otherwise gathers risk data first, and the outcome comes back through
 * bindResult. EventBus events from the card list and add-card screens change the selection or
 * reload the data.
 */
package com.renvarex.wallet.auth.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.auth.card.AgreementsDialog;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.AuthBankInitResponse;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.databinding.AuthBankLayoutAddNewBinding;
import com.renvarex.wallet.databinding.AuthBankLayoutSelectCardBinding;
import com.renvarex.wallet.event.AddCardEvent;
import com.renvarex.wallet.event.AuthResultEvent;
import com.renvarex.wallet.event.SelectBankEvent;
import com.renvarex.wallet.me.view.activity.BankActivity;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.webank.WbCloudIdCardOcrUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Last step of AuthActivity: bind the repayment card. With SMS verification off the user confirms
 * one of the cards on file; with it on, a new card is entered and confirmed by an SMS code.
 */
public class AuthBankFragment extends BaseFragment implements AuthBankContract.View {
    /**
     * Which panel is active. TYPE_SELECT makes commit read the chosen card on file, and TYPE_ADD
     * makes it read the typed fields; the value is also sent to the presenter on bind.
     */
    private static final int TYPE_SELECT = 1;
    private static final int TYPE_ADD = 2;

    /**
     * authType and authResultResponse come from the chained setters. These must be called before
     * the view is built, because initView passes authType to the presenter.
     */
    private String authType;
    private String creditSource;
    private AuthResultResponse authResultResponse;
    private AuthBankPresenter presenter;
    private AuthBankLayoutSelectCardBinding selectView;
    private AuthBankLayoutAddNewBinding addView;
    private AuthBankServiceAdapter serviceAdapter;
    /**
     * Replaced by a fresh copy on every refresh. SelectBankEvent indexes into this list, and
     * AuthBankSelectActivity is opened with this same list.
     */
    private List<BankCardListResponse.BankInfoListBean> bankList = new ArrayList<>();
    private BankCardListResponse.BankInfoListBean selectedBank;
    /**
     * funding and userName are set only by refreshOtherBank. funding goes to the card list and
     * add-card screens, and userName is the name sent when a typed card is bound.
     */
    private String funding;
    private String userName;
    private int selectType = TYPE_SELECT;

    public AuthBankFragment setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public AuthBankFragment setCreditSource(String creditSource) {
        this.creditSource = creditSource;
        return this;
    }

    public AuthBankFragment setAuthResultResponse(AuthResultResponse authResultResponse) {
        this.authResultResponse = authResultResponse;
        return this;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_auth_bank, null);
        baseLayout.setTitleBarAndStatusBar(false, false);
        selectView = AuthBankLayoutSelectCardBinding.bind(rootView.findViewById(R.id.ll_select));
        addView = AuthBankLayoutAddNewBinding.bind(rootView.findViewById(R.id.ll_add_bankcard));
        ButterKnife.bind(this, rootView);
        serviceAdapter = new AuthBankServiceAdapter();
        addView.rvExtraService.setLayoutManager(new LinearLayoutManager(mBaseContext));
        addView.rvExtraService.setAdapter(serviceAdapter);
        addView.etBankPhone.checkFormat(11);
        addView.etSendCode.checkFormat(6);
        addView.etBanknumber.checkFormat("bankno");
        // Both panels start hidden, and the presenter's answer to initData shows one of them.
        selectView.getRoot().setVisibility(View.GONE);
        addView.getRoot().setVisibility(View.GONE);
        // Registered before the presenter starts, so selection and add-card events are received
        // from the beginning.
        registerEventBus();
        presenter = new AuthBankPresenter(this);
        // The answer arrives through one of the two refresh methods below, which also set
        // selectType.
        presenter.initData(authType);
        return rootView;
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void initDataDelay() {
    }

    /**
     * Handles taps by view id; any id not listed is ignored.
     */
    public void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.rl_select_bank:
                // Opens the card list with the current cards. The choice comes back as a
                // SelectBankEvent carrying an index into bankList.
                AuthBankSelectActivity.startIt(getAct(), bankList, authType, funding);
                break;
            case R.id.container_add_newbank:
                // An AddCardEvent later reloads the data, so a newly added card can appear here.
                AddNewBankActivity.startIt(getAct(), authType, funding);
                break;
            case R.id.iv_icon_bankinfo:
                BankActivity.startIt(mBaseContext);
                break;
            case R.id.iv_select_bankcard:
                WbCloudIdCardOcrUtils.startBankCardOcr(getAct(), new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
                    @Override
                    public void callBackBankCard(String cardImagePath, String bankNumber, String validDate) {
                        addView.etBanknumber.setText(bankNumber);
                        addView.etBankName.setText(validDate);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // A failed scan only shows its message, and the fields keep what they had.
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
                break;
            case R.id.tv_send_code:
                String phone = addView.etBankPhone.getText().toString();
                String bankNo = addView.etBanknumber.getText().toString();
                // The card number must be filled before the phone is checked. No toast is shown
                // here when the phone check fails.
                if (StringUtils.isNull(bankNo)) {
                    ToastUtils.showShortToast("请输入银行卡号");
                } else if (StringUtils.checkPhoneNumberAndTipError(phone, true)) {
                    // sendSmsCodeResult starts the resend countdown when the presenter reports
                    // that the code was sent.
                    presenter.sendSmsCode(authType, phone, LoginHelper.getInstance().getRiskIdCredit(), bankNo);
                }
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        // bankCode and smsCode start as null, because a card on file carries no SMS code and a
        // typed card carries no bank code.
        String name, bankNo, phone, bankCode = null, bankName, smsCode = null;
        if (selectType == TYPE_SELECT) {
            // When there is no card on file, refreshQkHasDefaultBank leaves selectedBank null, and
            // the commit stops here.
            if (selectedBank == null) {
                ToastUtils.showShortToast("请选择银行卡");
                return;
            }
            name = selectedBank.bankPerson;
            bankNo = selectedBank.bankNo;
            phone = selectedBank.bankPhone;
            bankCode = selectedBank.bankCode;
            bankName = selectedBank.bankName;
        } else {
            name = userName;
            bankNo = addView.etBanknumber.getText().toString();
            bankName = addView.etBankName.getText().toString();
            phone = addView.etBankPhone.getText().toString();
            smsCode = addView.etSendCode.getText().toString();
            // Checks run in order and stop at the first failure: card number, bank name, phone,
            // then a code of exactly 6 characters. "12345" fails and "123456" passes.
            if (StringUtils.isNull(bankNo)) {
                ToastUtils.showShortToast("请输入银行卡号");
                return;
            } else if (StringUtils.isNull(bankName)) {
                ToastUtils.showShortToast("请输入银行类别！");
                return;
            } else if (!StringUtils.checkPhoneNumberAndTipError(phone, true)) {
                return;
            } else if (smsCode.length() != 6) {
                ToastUtils.showShortToast("请输入6位验证码！");
                return;
            }
        }
        // Both bind paths below send the same id.
        String idCard = LoginHelper.getInstance().getRiskIdCredit();
        // For XYD the card is bound at once, with no risk data and no SMS code. dlAccess is 1 only
        // when authResultResponse exists and its dlAccess is true; otherwise it is 0.
        if ("XYD".equals(authType)) {
            int dlAccess = authResultResponse != null && authResultResponse.dlAccess ? 1 : 0;
            presenter.bindCashLoanBankCard(name, idCard, bankNo, phone, bankCode, bankName, dlAccess, null);
            return;
        }
        // Final copies, so the two lambdas below can capture the values.
        final String fName = name, fBankNo = bankNo, fPhone = phone, fBankCode = bankCode, fBankName = bankName, fSmsCode = smsCode;
        // Risk data is collected on the way; without it the card is bound with an empty RiskInfo.
        RiskInfo.getRiskInfoUnnecessary(this).subscribe(
                riskInfo -> bind(fName, idCard, fBankNo, fPhone, fBankCode, fBankName, riskInfo, fSmsCode),
                e -> bind(fName, idCard, fBankNo, fPhone, fBankCode, fBankName, new RiskInfo(), fSmsCode));
    }

    /**
     * Every bind that is not XYD ends here. The three nulls and the token key from SharePrefUtil
     * are passed to the presenter as they are.
     */
    private void bind(String name, String idCard, String bankNo, String phone, String bankCode, String bankName, RiskInfo riskInfo, String smsCode) {
        presenter.bindQkkjBankCard(name, idCard, bankNo, phone, bankCode, bankName, selectType, authResultResponse,
                null, null, null, authType, riskInfo, SharePrefUtil.getBQSTokenKey(), smsCode);
    }

    @Override
    public void sendSmsCodeResult(String smsNo) {
        // Starts the resend countdown on the send-code view.
        addView.tvSendCode.startCount(null);
    }

    /**
     * A bound card ends the verification: the page the server names was opened by the presenter;
     * otherwise the flow returns to the cashier that started it, or shows the audit page.
     */
    @Override
    public void bindResult(AuthResultResponse response, String authType, String channel) {
        // A null response does nothing. A response without data shows its message and keeps the
        // page open for another try.
        if (response == null || response.data == null) {
            if (response != null) {
                ToastUtils.showShortToast(response.message);
            }
            return;
        }
        // The verification result is posted as an event before this activity closes.
        EventBusUtils.poseEvent(new AuthResultEvent());
        // With no URL, isFromCheckoutAndRouteCheckout is asked first, and the audit page opens
        // only when it returns false. With a URL, neither is called. The activity finishes in
        // every case.
        if (StringUtils.isNull(response.data.url) && !AuthAmftUtils.isFromCheckoutAndRouteCheckout(getAct())) {
            AuthAmftUtils.routeAmftAuditing(getAct());
        }
        getAct().finish();
    }

    @Override
    public void showAgreementNew(List<AuthAgreementResponse> agreements) {
        // A new dialog is built and shown on every call.
        AgreementsDialog dialog = new AgreementsDialog(getAct());
        dialog.updateAgreements(agreements);
        dialog.show();
    }

    @Override
    public void refreshQkHasDefaultBank(List<BankCardListResponse.BankInfoListBean> banks) {
        // The list is copied, so a null list becomes empty and later changes to the presenter's
        // list do not reach bankList.
        selectType = TYPE_SELECT;
        bankList = banks == null ? new ArrayList<>() : new ArrayList<>(banks);
        selectedBank = null;
        for (BankCardListResponse.BankInfoListBean bank : bankList) {
            // Picks the first card marked default, or else the first card. For cards A, B
            // (default) and C (default), the loop takes A, then B, and keeps B because C cannot
            // replace a default card.
            if (selectedBank == null || (bank.hasDefault() && !selectedBank.hasDefault())) {
                selectedBank = bank;
            }
        }
        // An empty list leaves selectedBank null and blanks both card texts.
        showSelectedBank();
        addView.getRoot().setVisibility(View.GONE);
        selectView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshOtherBank(String funding, String name, List<BankCardListResponse.BankInfoListBean> banks,
                                 List<AuthBankInitResponse.ServiceItem> serviceItems, List<CommonAgreementGroupBean> agreements) {
        // selectedBank from an earlier refresh is kept, but commit ignores it while the add panel
        // is active.
        selectType = TYPE_ADD;
        this.funding = funding;
        this.userName = name;
        bankList = banks == null ? new ArrayList<>() : new ArrayList<>(banks);
        addView.tvAddUserName.setText(name);
        serviceAdapter.refreshData(serviceItems);
        // The adapter is told to redraw after its data is swapped.
        serviceAdapter.notifyDataSetChanged();
        selectView.getRoot().setVisibility(View.GONE);
        addView.getRoot().setVisibility(View.VISIBLE);
    }

    private void showSelectedBank() {
        if (selectedBank == null) {
            selectView.tvBankName.setText("");
            selectView.tvBankCardNo.setText("");
            return;
        }
        selectView.tvBankName.setText(selectedBank.bankName);
        String no = selectedBank.bankNo == null ? "" : selectedBank.bankNo;
        // Shows only the last four digits, so "6222020200112233" becomes "****2233". A number of
        // four or fewer digits is shown whole.
        selectView.tvBankCardNo.setText(no.length() > 4 ? "****" + no.substring(no.length() - 4) : no);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBank(SelectBankEvent event) {
        // An index outside the current bankList is ignored, for example when the list changed
        // after the card screen opened.
        if (event.index >= 0 && event.index < bankList.size()) {
            selectedBank = bankList.get(event.index);
            showSelectedBank();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCard(AddCardEvent event) {
        // A new card may now be on file, so the cards are loaded again and the panel is chosen
        // afresh.
        presenter.initData(authType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // addView is null when the view was never built, so the send-code countdown is stopped
        // through onDestory only when the view exists.
        if (addView != null) {
            addView.tvSendCode.onDestory();
        }
    }
}
