/*
 * Screen that opens agreement payment for a bank card. It is prefilled from a BankAuthResponse
 * passed in the intent and collects the card number, reserved phone, bank name and SMS code for
 * AgreementIdentityPresenter. initPresenters creates the presenter and starts the agreement load.
 * onCreate then binds the views and listeners after the base onCreate. The bank name comes from a
 * lookup fired by card length, or from a BankNameEvent. The agreement checkbox enables the commit
 * button, buttonCanClick validates the fields before submitting, and a successful commit finishes
 * the screen.
 */
package com.renvarex.wallet.auth.agreement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.BankNameEvent;
import com.renvarex.wallet.me.view.activity.BankActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.BankAuthResponse;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgreementPaymentActivity extends BaseActivity implements AgreementIdentityView {

    /**
     * Matches the group requested in the presenter's getAgreement, so only those entries build the
     * agreement text.
     */
    private static final String REAL_NAME_GROUP = "REALNAME";
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PRODUCT_TYPE = "productType";

    EditView bankPhoneEdit;
    EditView sendCodeEdit;
    SendCodeTextView sendCodeButton;
    TextView commitButton;
    EditView bankNumberEdit;
    TextView bankNameView;
    CheckBox agreeCheckBox;
    TextView agreeTextView;

    AgreementIdentityPresenter presenter;
    /**
     * Read from the intent extra. The name and ID number sent with the code request and the commit
     * come only from here, and when it is null the send-code button stays disabled.
     */
    BankAuthResponse bankAuth;
    List<AuthAgreementResponse> agreements;

    /**
     * These cached values are refreshed from the views by buttonCanClick and submitIdentity. The
     * commit reads the SMS code straight from its field, not from smsCode.
     */
    private String bankCategory = "";
    String bankPhone = "";
    String bankNumber = "";
    String smsCode = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement_payment);
        baseLayout.setTitle("开通协议支付");
        baseLayout.setBackClickListener(v -> onBackClicked(v));
        baseLayout.setRightTextSize(13.0F);
        registerEventBus();
    }

    /**
     * findViewById needs the layout set by setContentView in initView(Bundle) to be in place
     * before this runs.
     */
    private void initView() {
        bankAuth = (BankAuthResponse) getIntent().getSerializableExtra(EXTRA_DATA);
        bankPhoneEdit = findViewById(R.id.et_bank_phone);
        sendCodeEdit = findViewById(R.id.et_send_code);
        sendCodeButton = findViewById(R.id.tv_send_code);
        commitButton = findViewById(R.id.tv_commit);
        bankNumberEdit = findViewById(R.id.et_banknumber);
        bankNameView = findViewById(R.id.tv_bank_name);
        agreeCheckBox = findViewById(R.id.cb_read_agree);
        agreeTextView = findViewById(R.id.tv_read_agree);
        sendCodeButton.setSendTextColor(false);
        sendCodeButton.setInitText("获取验证码", false);
        // Without LinkMovementMethod the ClickableSpans set in showAgreement would not react to
        // taps.
        agreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // With bank data present, the fields are prefilled and the code can be requested at once.
        if (bankAuth != null) {
            bankNumberEdit.setText(bankAuth.bankNo);
            bankPhoneEdit.setText(bankAuth.bankPhone);
            bankNameView.setText(bankAuth.bankName);
            sendCodeButton.setEnabled(true);
        } else {
            sendCodeButton.setEnabled(false);
        }
        // The title's right action opens the list of supported banks.
        baseLayout.setRightTextAndListener("支持银行", view -> BankActivity.startIt(mBaseContext));
    }

    private void bindListeners() {
        // The 6 and 11 match the 6-character code check and the phone check in buttonCanClick.
        sendCodeEdit.checkFormat(6);
        bankPhoneEdit.checkFormat(11);
        bankNumberEdit.checkFormat("bankno");
        bankNumberEdit.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A lookup fires whenever the text length reaches 16, 18 or 19. Growing the text
                // from 15 to 19 characters therefore sends three queries, and 17 or 20 sends none.
                if (editable.length() == 16 || editable.length() == 19 || editable.length() == 18) {
                    presenter.queryBankName(editable.toString());
                }
            }
        });
        bankPhoneEdit.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A valid phone re-enables the send button only when no countdown is running and
                // bankAuth exists; an invalid phone disables it.
                if (StringUtils.checkPhoneNumberAndTipError(editable.toString(), false)) {
                    if (!sendCodeButton.isCounting() && bankAuth != null) {
                        sendCodeButton.setEnabled(true);
                    }
                    // The return value is ignored. The call runs the checks without toasts so the
                    // cached bankPhone, bankCategory and smsCode fields get refreshed.
                    buttonCanClick(false);
                } else {
                    sendCodeButton.setEnabled(false);
                }
                buttonCanClick(false);
            }
        });
        sendCodeEdit.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                buttonCanClick(false);
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.closeSoftKeyBoard(mBaseContext);
                bankNumber = StringUtils.getTextFromView(bankNumberEdit);
                bankPhone = StringUtils.getTextFromView(bankPhoneEdit);
                // The type defaults to 1 when the extra is missing, which selects the first code
                // endpoint.
                presenter.getCode(bankAuth.name, bankAuth.ident, bankNumber, bankPhone,getIntent().getIntExtra(EXTRA_TYPE, 1));
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps on the commit button are dropped, so the same request is not
                // sent twice.
                if (CommonUtils.isFastDoubleClick(R.id.tv_commit))
                    return;
                // Passing true makes the first failing check show its toast.
                if (buttonCanClick(true)) {
                    submitIdentity();
                }
            }
        });
        agreeCheckBox.setOnCheckedChangeListener((button, isChecked) -> onAgreeCheckChanged(button, isChecked));
    }

    private void onAgreeCheckChanged(CompoundButton button, boolean isChecked) {
        // The commit button's enabled state follows the agreement checkbox alone; field validity
        // is checked only on tap.
        commitButton.setEnabled(isChecked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void submitIdentity() {
        bankPhone = bankPhoneEdit.getText().toString();
        bankNumber = bankNumberEdit.getText().toString();
        bankCategory = bankNameView.getText().toString();
        // Nothing is sent, and no message shown, when the user is not logged in or bankAuth is
        // null.
        if (LoginHelper.getInstance().hasLogin() && bankAuth != null) {
            presenter.commitIdentity(bankNumber, bankAuth.ident, bankAuth.name, bankPhone, sendCodeEdit.getText().toString(), bankCategory, getIntent().getIntExtra(EXTRA_TYPE, 1),getIntent().getStringExtra(EXTRA_PRODUCT_TYPE));
        }
    }

    /**
     * The bank data is read back with getSerializableExtra. type selects the presenter's endpoints
     * (1 to 3), and productType is used only for type 3.
     */
    public static void startIt(Context context,BankAuthResponse bankAuthResponse,int type,String productType){
        Intent to = new Intent(context,AgreementPaymentActivity.class);
        to.putExtra(EXTRA_DATA,bankAuthResponse);
        to.putExtra(EXTRA_TYPE,type);
        to.putExtra(EXTRA_PRODUCT_TYPE,productType);
        context.startActivity(to);
    }

    /**
     * The checks run in order: card number, bank name, phone, then a 6-character code. It returns
     * false at the first failure and shows a toast only when showToast is true. As a side effect
     * it caches bankPhone, bankCategory and smsCode.
     */
    public boolean buttonCanClick(boolean showToast) {
        if (StringUtils.isNull(bankNumberEdit.getText().toString())) {
            if (showToast) {
                ToastUtils.showShortToast("请输入银行卡号！");
            }
            return false;
        }
        bankPhone = StringUtils.getTextFromView(bankPhoneEdit);
        // bankCategory is reread from the view on every check, so a later bank change is
        // picked up here. submitIdentity rereads it before sending.
        bankCategory = bankNameView.getText().toString();
        if (StringUtils.isNull(bankCategory)) {
            if (showToast) {
                ToastUtils.showShortToast("请输入银行类别！");
            }
            return false;
        }
        // matches requires every character to fall in U+4E00 to U+9FA5. A name containing a digit,
        // Latin letter, space or bracket therefore fails.
        if (!bankCategory.matches("[\\u4e00-\\u9fa5]+$")) {
            if (showToast) {
                ToastUtils.showShortToast("请输入正确的银行类别！");
            }
            return false;
        }
        if (!StringUtils.checkPhoneNumberAndTipError(bankPhone, showToast)) {
            return false;
        }
        smsCode = StringUtils.getTextFromView(sendCodeEdit);
        if (StringUtils.isNull(smsCode)) {
            if (showToast) {
                ToastUtils.showShortToast("请输入6位验证码！");
            }
            return false;
        } else if (smsCode.length() != 6) {
            if (showToast) {
                ToastUtils.showShortToast("请输入6位验证码！");
            }
            return false;
        }
        return true;
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The presenter is created once, but the agreement load runs each time initPresenters is
        // called.
        if (null == presenter) {
            presenter = new AgreementIdentityPresenter(this);
        }
        presenter.getAgreement();
        return new BasePresenter[]{presenter};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindListeners();
    }

    @Override
    public void setData() {

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down.
        sendCodeButton.onDestory();
        super.onDestroy();
    }

    @Override
    public void showResultSuccess() {
        finish();
    }

    @Override
    public void showCodeSuccess(BaseBean response) {
        // The countdown starts only after the server reports the code as sent.
        sendCodeButton.startCount(null);
    }

    @Override
    public void showBankNameFail(BaseBean error) {
    }

    @Override
    public void showBankNameSuccess(BankNameBean bankNameBean) {
        // An empty name clears the field, so buttonCanClick then fails on the bank name.
        if (TextUtils.isEmpty(bankNameBean.bankName)) {
            bankNameView.setText("");
        } else {
            bankNameView.setText(bankNameBean.bankName);
        }
    }

    @Override
    public void showAgreement(List<AuthAgreementResponse> agreements) {
        // For each entry of the REALNAME group with a non-empty chiId list, a sentence is built
        // that wraps each title in 《》 and joins the titles with 及. With titles A and B the tail is
        // 《A》及《B》, specialStr is [《A》, 《B》], and each title gets a span that opens its
        // protocolUrl. A later matching entry replaces the text set by an earlier one. An empty or
        // null list only clears the agreements field and leaves the text unchanged.
        if (agreements != null && agreements.size() > 0) {
            this.agreements = agreements;
            for (AuthAgreementResponse authAgreementResponse : agreements) {
                if (REAL_NAME_GROUP.equals(authAgreementResponse.group)) {
                    if (authAgreementResponse.chiId != null && !authAgreementResponse.chiId.isEmpty()) {
                        StringBuilder agreeTextBuilder = new StringBuilder();
                        agreeTextBuilder.append("已阅读并同意《");
                        List<String> specialStr = new ArrayList<>();
                        List<ClickableSpan> clickableSpans = new ArrayList<>();
                        for (int i = 0; i < authAgreementResponse.chiId.size(); i++) {
                            AuthAgreementResponse.ChiId chiId = authAgreementResponse.chiId.get(i);
                            String elucidation = chiId.protocolElucidation;
                            if (i == authAgreementResponse.chiId.size() - 1) {
                                agreeTextBuilder.append(elucidation);
                                agreeTextBuilder.append("》");
                            } else {
                                agreeTextBuilder.append(elucidation);
                                agreeTextBuilder.append("》及《");
                            }

                            specialStr.add("《" + elucidation + "》");
                            clickableSpans.add(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // chiId is a fresh variable in each loop pass, so each span
                                    // opens its own URL.
                                    CustomWebViewActivity.startIt(AgreementPaymentActivity.this, chiId.protocolUrl, null);
                                }
                            });
                        }

                        // A transparent highlight hides the tap highlight on the link text.
                        agreeTextView.setHighlightColor(getResources().getColor(R.color.transparent));
                        agreeTextView.setText(SpannableUtils.getSpannableWithClick(agreeTextBuilder.toString(), specialStr, clickableSpans, Color.parseColor("#D09E54")));
                    }
                }
            }
        } else {
            this.agreements = null;
        }
    }

    /**
     * Delivered on the main thread because it writes to a view. The subscription is registered in
     * initView(Bundle).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClickBank(BankNameEvent event) {
        LogUtil.d("bankName--->" + event.bankName);
        bankNameView.setText(event.bankName);
    }
}
