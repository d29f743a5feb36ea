/*
 * Real-name verification screen: the user enters a name, ID card, bank card number, bank-reserved
 * phone and SMS code. IdentityPresenter does the network work and answers through the
 * IIdentityView callbacks: showAgreement, showBankNameSuccess, showCodeSuccess, showResultSuccess
 * and getOpenThirdAccountResult. The agreement entries delivered to showAgreement fill
 * agreementServices and agreementSelected. The commit button and commit() later read that shared
 * state, so the opt-in sent to the server comes from whichever path last set the flag. After a
 * successful submit, the screen either finishes or asks the presenter whether a third-party
 * account must be opened and routes to a web page or the video step.
 */
package com.renvarex.wallet.auth.name;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.app.agreement.view.AuthAgreementDialog;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.bank.SelectCardDialog;
import com.renvarex.wallet.auth.data.AgreementService;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.BankNameEvent;
import com.renvarex.wallet.me.view.activity.BankActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.dialog.BaseCustomDialog;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.model.bean.response.ThirdAccountNeedOpenResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.webank.WbCloudIdCardOcrUtils;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthNameActivity extends BaseActivity implements IIdentityView {
    /**
     * Compared against the "fromType" extra in onBackPressed. Only the four-argument startIt sets
     * that extra, so only that entry point gets the one-time retention dialog.
     */
    public static final String TYPE_FROM_BORROW = "TYPE_FROM_BORROW";

    EditView nameView;
    EditView idCardView;
    EditView bankPhoneView;
    EditView smsCodeView;
    SendCodeTextView sendCodeView;
    TextView commitView;
    EditView bankNumberView;
    ImageView scanBankCardView;
    ImageView bankInfoIconView;

    // 协议服务内容
    View serviceContainer;
    TextView serviceTitleView;
    ImageView serviceQuestionView;
    ImageView serviceSelectView;
    CheckBox agreeCheckBox;
    TextView readAgreeView;
    TextView tipsTitleView;

    TextView bankNameView;

    // 授权类型, 为"NONE"时不需要再开通第三方账户
    String authType;
    /**
     * When true, a successful submit posts the result on the event bus and finishes, skipping the
     * third-party account check.
     */
    boolean onlyRealName;

    SelectCardDialog selectCardDialog;
    IdentityPresenter presenter;
    /**
     * Passed through to commitIdentity and AuthActivity. It stays null when the launching startIt
     * overload did not supply it.
     */
    String creditSource;
    /**
     * Refreshed from bankNameView on each buttonCanClick pass. It must be non-empty and consist
     * only of Chinese characters.
     */
    private String bankCategory = "";
    /**
     * These three are overwritten by buttonCanClick, the send-code click and commit(). Each holds
     * whatever was read last, not a confirmed value.
     */
    String phone = "";
    String bankNumber = "";
    String smsCode = "";

    /**
     * Keys matched against agreement.group in showAgreement. KLBX entries become selectable
     * services, while REALNAME entries only supply the read-agree link.
     */
    private static final String KLBX_GROUP = "KLBX";
    private static final String REALNAME_GROUP = "REALNAME";
    /**
     * Only consulted for the borrow entry. It is cleared as soon as the dialog is shown, so the
     * second back press always leaves.
     */
    private boolean backDialogPending = true; // 首次点击返回, 显示挽留弹窗

    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity_name);

        baseLayout.setTitle("实名认证");
        // Routing the toolbar back button through onBackPressed makes it show the same
        // leave/retention dialogs as the system back key.
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Needed for updateClickBank to receive BankNameEvent.
        registerEventBus();
    }

    @Override
    public void setData() {

    }

    /**
     * Reads the launch extras and looks up the views. findViewById only succeeds once
     * activity_identity_name has been set as the content view, and bindListeners depends on every
     * field assigned here.
     */
    private void initView() {
        authType = getIntent().getStringExtra("authType");
        creditSource = getIntent().getStringExtra("creditSource");
        onlyRealName = getIntent().getBooleanExtra("onlyRealName", false);
        if (authType == null) {
            authType = "AMFT";// 默认授权类型
        }
        bankPhoneView = (EditView) findViewById(R.id.et_bank_phone);
        smsCodeView = (EditView) findViewById(R.id.et_send_code);
        sendCodeView = (SendCodeTextView) findViewById(R.id.tv_send_code);
        commitView = (TextView) findViewById(R.id.tv_commit);

        bankNumberView = (EditView) findViewById(R.id.et_banknumber);
        bankNameView = (TextView) findViewById(R.id.tv_bank_name);
        scanBankCardView = (ImageView) findViewById(R.id.iv_scan_bankcard);
        bankInfoIconView = (ImageView) findViewById(R.id.iv_icon_bankinfo);
        nameView = (EditView) findViewById(R.id.et_name);
        idCardView = (EditView) findViewById(R.id.et_idcard);

        serviceContainer = findViewById(R.id.container_service);
        serviceTitleView = findViewById(R.id.tv_service_title);
        serviceSelectView = findViewById(R.id.iv_service_select);
        serviceQuestionView = findViewById(R.id.iv_service_question);

        agreeCheckBox = findViewById(R.id.cb_read_agree);
        readAgreeView = findViewById(R.id.tv_read_agree);
        tipsTitleView = findViewById(R.id.tv_tips_title);


        // Kept hidden until showAgreement yields at least one agreement service.
        serviceContainer.setVisibility(View.GONE);

        sendCodeView.setSendTextColor(false);
        sendCodeView.setInitText("获取验证码", false);
        // Without LinkMovementMethod, the ClickableSpans that showAgreement puts into these two
        // TextViews would not react to taps.
        readAgreeView.setMovementMethod(LinkMovementMethod.getInstance());
        serviceTitleView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindListeners() {
        // The 6 here matches the exact six-character SMS code that buttonCanClick requires.
        smsCodeView.checkFormat(6);
        bankPhoneView.checkFormat(11);
        bankNumberView.checkFormat("bankno");
        idCardView.checkFormat("ident");
        bankNumberView.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the length of the raw editable text. Typing digit by digit therefore fires
                // a lookup at 16, again at 18 and again at 19 characters. Each lookup's result
                // lands in showBankNameSuccess.
                if (s.length() == 16 || s.length() == 19 || s.length() == 18) {
                    presenter.queryBankName(s.toString());
                }
            }
        });

        nameView.checkFormat("name");

        bankPhoneView.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Passing false keeps the phone check quiet while typing. An invalid number
                // disables sending. A valid one re-enables it only when no countdown is running,
                // so editing the number cannot restart sending mid-countdown. The
                // buttonCanClick(false) result is discarded; the call only refreshes phone,
                // bankCategory and smsCode up to the first failing check.
                if (!StringUtils.checkPhoneNumberAndTipError(s.toString(), false)) {
                    sendCodeView.setEnabled(false);
                } else {
                    if (!sendCodeView.isCounting()) {
                        sendCodeView.setEnabled(true);
                    }
                    buttonCanClick(false);
                }
                buttonCanClick(false);
            }
        });
        smsCodeView.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                buttonCanClick(false);
            }
        });

        scanBankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card number OCR: a recognised number goes to fillBankCardOcr, and a failure just
                // toasts the SDK message.
                WbCloudIdCardOcrUtils.startBankCardOcr(mBaseContext, new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
                    @Override
                    public void callBackBankCard(String cardImagePath, String cardNumber, String validDate) {
                        fillBankCardOcr(cardImagePath, cardNumber, "", validDate);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });

            }
        });
        bankInfoIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bank names posted as BankNameEvent are applied by updateClickBank.
                BankActivity.startIt(mBaseContext);
            }
        });
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起软键盘
                CommonUtils.closeSoftKeyBoard(mBaseContext);
                // Stored so the later commit sees the card the code was requested for. commit()
                // reads the field again anyway.
                bankNumber = StringUtils.getTextFromView(bankNumberView);
                // phone is read from the field here, so it does not depend on what buttonCanClick
                // last stored.
                phone = StringUtils.getTextFromView(bankPhoneView);
                // A successful request comes back in showCodeSuccess, which starts the countdown.
                presenter.getCode(nameView.getText().toString(), StringUtils.getTextFromView(idCardView),
                        bankNumber, phone, authType);

            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard keyed on the commit button's id, so rapid double taps submit only once.
                if (CommonUtils.isFastDoubleClick(R.id.tv_commit)) {
                    return;
                }
                // With check=true, the first failing field shows its toast. If agreement services
                // exist but the user has not opted in, the claim dialog runs first; every way out
                // of that dialog still ends in commit().
                if (buttonCanClick(true)) {
                    if (agreementServices.size() > 0 && agreementSelected == false) {
                        showClaimDialog();
                    } else {
                        commit();
                    }
                }
            }

        });
        // Enabling the commit button follows the read-agree checkbox, so unchecking it blocks
        // submission entirely.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onAgreeCheckedChanged(buttonView, isChecked));
    }

    private void onAgreeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        commitView.setEnabled(isChecked);
    }

    /**
     * Takes raw field text for phone and bank number, then stamps the current opt-in onto every
     * AgreementService before sending. Nothing is submitted when no user is logged in. Callers
     * must set agreementSelected first, which is why the dialog handlers assign it before calling
     * here.
     */
    private void commit() {
        phone = bankPhoneView.getText().toString();
        bankNumber = bankNumberView.getText().toString();

        updateAgreementSelection();
        if (LoginHelper.getInstance().hasLogin()) {
            presenter.commitIdentity(nameView.getText().toString(),
                    idCardView.getText().toString(),
                    bankNumber,
                    phone,
                    smsCodeView.getText().toString(),
                    authType, agreementServices, creditSource);
        }
    }

    // 识别到银行卡
    private void fillBankCardOcr(String name, String code, String icon, String category) {
        // Setting the number triggers the bank-number watcher, so a 16/18/19-character result
        // starts a name lookup. The caller passes "" as the third argument, so the bank name field
        // is cleared right after; it is refilled only if the lookup succeeds.
        bankNumberView.setText(code);
        bankNameView.setText(icon);
    }

    /**
     * The first two overloads set no authType, so initView falls back to "AMFT"; the last two set
     * no onlyRealName, so it reads as false.
     */
    public static void startIt(Context context, boolean onlyRealName) {
        Intent intent = new Intent(context, AuthNameActivity.class);
        intent.putExtra("onlyRealName", onlyRealName);
        context.startActivity(intent);
    }

    public static void startIt(Context context, boolean onlyRealName, String creditSource, String fromType) {
        Intent intent = new Intent(context, AuthNameActivity.class);
        intent.putExtra("onlyRealName", onlyRealName);
        intent.putExtra("creditSource", creditSource);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    public static void startIt(Context context, String authType) {
        Intent intent = new Intent(context, AuthNameActivity.class);
        intent.putExtra("authType", authType);
        context.startActivity(intent);
    }

    public static void startIt(Context mBaseContext, String authType, String creditSource) {
        Intent intent = new Intent(mBaseContext, AuthNameActivity.class);
        intent.putExtra("authType", authType);
        intent.putExtra("creditSource", creditSource);
        mBaseContext.startActivity(intent);
    }

    /**
     * The selection is shown through serviceSelectView's enabled state, and the flag is kept so
     * commit() can copy it into each service.
     */
    private void setServiceSelected(boolean checked) {
        this.agreementSelected = checked;
        serviceSelectView.setEnabled(checked);
    }

    /**
     * The last non-empty agreement response, or null after an empty one. Its first element
     * supplies the dialog title and text.
     */
    List<AuthAgreementResponse> agreements;
    /**
     * Created on first use and reused. Listeners are attached once, while title and content are
     * reapplied on each show.
     */
    private AuthNameDialog dialog;

    /**
     * Missing title or content falls back to the placeholder text. "放弃" and cancelling both submit
     * with opt-in false, and "我要领取" submits with opt-in true, so every exit path submits. The
     * listener parameter shadows the field, hence the explicit AuthNameActivity.this.dialog.
     */
    private void showClaimDialog() {
        String Title = "后台数据缺失";
        String content = "后台数据缺失";
        if (agreements != null && agreements.size() > 0) {
            AuthAgreementResponse data = agreements.get(0);
            if (data != null) {
                Title = TextUtils.isEmpty(data.title) ? "后台数据缺失" : data.title;
                content = TextUtils.isEmpty(data.content) ? "后台数据缺失" : data.content;
            }
        }
        if (dialog == null) {
            dialog = new AuthNameDialog(this);
            dialog.setOperationListener(new AuthNameDialog.OperationListener() {
                //左边按钮
                @Override
                public void onClickLeftButton(Dialog dialog) {
                    agreementSelected = false;
                    commit();
                    AuthNameActivity.this.dialog.dismiss();
                }

                //右边按钮
                @Override
                public void onClickRightButton(Dialog dialog) {
                    agreementSelected = true;
                    commit();
                    AuthNameActivity.this.dialog.dismiss();
                }
            });

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    agreementSelected = false;
                    commit();
                    AuthNameActivity.this.dialog.dismiss();
                }
            });
        }
        dialog.setTitleBar(true, false, Title);
        dialog.setWarmingContent(content);
        dialog.setButtons("放弃", "我要领取");
        dialog.show();
    }

    /**
     * Builds a fresh button-less dialog on each tap of the question icon, showing the first
     * agreement's content or the placeholder.
     */
    private void showBenefitDescription() {
        String content = "后台数据缺失";
        if (agreements != null && agreements.size() > 0) {
            AuthAgreementResponse data = agreements.get(0);
            if (data != null && !TextUtils.isEmpty(data.content)) {
                content = data.content;
            }
        }
        AuthNameDialog dialog = new AuthNameDialog(this);
        dialog.setTitleBar(true, false, "权益礼包说明");
        dialog.setWarmingContent(content);
        dialog.setButtons(null, null);
        dialog.show();
    }

    /**
     * Rebuilt by showAgreement from every KLBX child protocol and sent with commitIdentity. A
     * non-empty list shows the service row and enables the claim-dialog path on commit.
     */
    ArrayList<AgreementService> agreementServices = new ArrayList<>();
    private boolean agreementSelected = false;

    /**
     * Every service gets the same value, "1" or "0". Services are created with "1", so skipping
     * this step would report opt-in even when the user declined.
     */
    private void updateAgreementSelection() {
        for (AgreementService agreementService : agreementServices) {
            if (agreementSelected) {
                agreementService.isSelect = "1";
            } else {
                agreementService.isSelect = "0";
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: name, ID card, bank number, bank
     * category, phone, SMS code. check only gates the toasts for the bank, phone and code steps;
     * the name and ID checks always pass true. phone, bankCategory and smsCode are updated only up
     * to the failing step.
     */
    public boolean buttonCanClick(boolean check) {
        if (!StringUtils.checkUserNameAndTipError(nameView.getText().toString(), true)) {
            return false;
        }
        if (!StringUtils.checkIdCardAndTipError(idCardView.getText().toString(), true)) {
            return false;
        }
        if (StringUtils.isNull(bankNumberView.getText().toString())) {
            if (check) {
                ToastUtils.showShortToast("请输入银行卡号！");
            }
            return false;
        }
        phone = StringUtils.getTextFromView(bankPhoneView);
        this.bankCategory = bankNameView.getText().toString();
        if (StringUtils.isNull(this.bankCategory)) {
            if (check) {
                ToastUtils.showShortToast("请输入银行类别！");
            }
            return false;
        }
        // matches() needs the whole string to be characters in this range. "招商银行" passes, while
        // "ICBC" or "中国银行 " with a trailing space fails.
        if (!this.bankCategory.matches("[\\u4e00-\\u9fa5]+$")) {
            if (check) {
                ToastUtils.showShortToast("请输入正确的银行类别！");
            }
            return false;
        }
        if (!StringUtils.checkPhoneNumberAndTipError(phone, check)) {
            return false;
        }
        smsCode = StringUtils.getTextFromView(smsCodeView);
        if (StringUtils.isNull(smsCode)) {
            if (check) {
                ToastUtils.showShortToast("请输入6位验证码！");
            }
            return false;
        }
        // A five-character code such as "12345" gets the same toast as an empty field.
        if (smsCode.length() != 6) {
            if (check) {
                ToastUtils.showShortToast("请输入6位验证码！");
            }
            return false;
        }
        return true;
    }

    /**
     * onlyRealName true posts the event and finishes. Otherwise authType "NONE" finishes, and any
     * other type requests needOpenThirdAccount and keeps the screen open for
     * getOpenThirdAccountResult. In every case the person id, user info and real-name flag are
     * updated before any finish.
     */
    @Override
    public void showResultSuccess(IdentityNameBean data) {
        boolean openThirdAccount = true;
        if (onlyRealName) {
            EventBusUtils.poseEvent(data);
        } else {
            // initView replaces a null authType with "AMFT", so equals is never called on null
            // here.
            if (!authType.equals("NONE")) {
                presenter.needOpenThirdAccount();
                openThirdAccount = false;
            }
        }
        if (!TextUtils.isEmpty(data.idPerson)) {
            LoginHelper.getInstance().setIdPerson(data.idPerson);
        }
        BaseApplication.getInstance().fetchUserInfo();
        UserBasisInfoHelper.getInstance().setRealName(true);

        if (openThirdAccount) {
            finish();
        }
    }

    @Override
    public void showCodeSuccess(BaseBean data) {
        // While the countdown runs, the phone watcher will not re-enable the button.
        sendCodeView.startCount(null);
    }

    @Override
    public void showCodeFail(BaseBean data) {
    }

    @Override
    public void showBankNameSuccess(BankNameBean data) {
        // An empty bank name clears the field, so the next buttonCanClick stops at "请输入银行类别！"
        // until a name is entered or selected.
        if (TextUtils.isEmpty(data.bankName)) {
            bankNameView.setText("");
        } else {
            bankNameView.setText(data.bankName);
        }
    }

    @Override
    public void showBankNameFail(BaseBean data) {
    }

    @Override
    public void showResultFail(BaseBean data) {
        if (data != null) {
            ToastUtils.showShortToast(data.message);
        }
    }

    @Override
    public void getOpenThirdAccountResult(ThirdAccountNeedOpenResponse data) {
        // This screen is not finished here; it stays under the opened web page or the video auth
        // step.
        if (data.needOpen) {
            CustomWebViewActivity.startIt(mBaseContext, data.url, null);

        } else {
            AuthActivity.startIt(mBaseContext, AuthActivity.PAGE_VEDIO, authType, creditSource);
        }
    }

    /**
     * The presenter is built only once, but an agreement request is issued on every call. The
     * reply arrives in showAgreement.
     */
    @Override
    protected BasePresenter[] initPresenters() {
        if (presenter == null) {
            presenter = new IdentityPresenter(this);
        }
        presenter.getAgreement();
        return new BasePresenter[]{presenter};
    }

    @Override
    public void onBackPressed() {
        // Borrow entry: the first press shows the retention dialog. "Continue" leaves the user
        // here and "refuse" exits. Because the pending flag is cleared immediately, the next press
        // exits without asking. Other entries always ask for confirmation, and only "确定" finishes.
        if (TYPE_FROM_BORROW.equals(getIntent().getStringExtra("fromType"))) {
            if (backDialogPending) {
                BaseCustomDialog dialog = new BaseCustomDialog(mBaseContext, BaseCustomDialog.TYPE_AUTH_NAME_TO_BORROW);
                dialog.setOnDialogListener(new BaseCustomDialog.OnDialogListener() {
                    @Override
                    public void onContinue() {
                    }

                    @Override
                    public void onRefuse() {
                        // Calling the superclass directly avoids re-entering this override and
                        // showing a second dialog.
                        AuthNameActivity.super.onBackPressed();
                    }
                });
                dialog.show();
                backDialogPending = false;
            } else {
                super.onBackPressed();
            }
        } else {
            CustomDialogUtil dialogUtil = new CustomDialogUtil(mBaseContext);
            dialogUtil.getDialogModeOneHintColor("您确定要离开吗？今天申请可以获得最高5W额度",
                    "确定", getResources().getColor(R.color.color_b1b1b1),
                    "取消", getResources().getColor(R.color.color_434343),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismissDialog();
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismissDialog();
                        }
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, and bindListeners must follow initView because it uses the
        // views found there.
        initView();
        bindListeners();
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * Clears the services and opt-in first, so each response fully replaces the previous state.
     * REALNAME entries with children only set the single read-agree link. KLBX entries set the
     * banner, add one service per child and build the joined agreement line. Links open through
     * AuthAgreementDialog or CustomWebViewActivity.
     */
    @Override
    public void showAgreement(List<AuthAgreementResponse> response) {
        agreementServices.clear();
        agreementSelected = false;
        if (response != null && response.size() > 0) {
            agreements = response;
            for (AuthAgreementResponse agreement : response) {
                if (REALNAME_GROUP.equals(agreement.group)) {
                    if (agreement.chiId != null && !agreement.chiId.isEmpty()) {
                        List<String> agreementNames = new ArrayList<>();
                        List<ClickableSpan> clickAbleSpanPathList = new ArrayList<>();
                        agreementNames.add("《网银在线代扣相关协议》");
                        clickAbleSpanPathList.add(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                AuthAgreementDialog dialog = new AuthAgreementDialog(mBaseContext, agreement.chiId);
                                dialog.show();
                            }
                        });
                        readAgreeView.setHighlightColor(getResources().getColor(R.color.transparent));
                        readAgreeView.setText(SpannableUtils.getSpannableWithClick("已阅读并同意《网银在线代扣相关协议》", agreementNames, clickAbleSpanPathList, Color.parseColor("#D09E54")));
                    }
                    // REALNAME entries never add to agreementServices, so they alone cannot show
                    // the service row or trigger the claim dialog.
                    continue;
                }
                if (KLBX_GROUP.equals(agreement.group)) {
                    tipsTitleView.setText(agreement.banner);
                    if (agreement.chiId == null || agreement.chiId.isEmpty()) {
                        continue;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("已阅读并同意《");
                    List<String> agreementNames = new ArrayList<>();
                    List<ClickableSpan> clickAbleSpanPathList = new ArrayList<>();
                    for (int i = 0; i < agreement.chiId.size(); i++) {
                        AuthAgreementResponse.ChiId item = agreement.chiId.get(i);
                        // Overwritten on every child, so the last child's isDefault wins. For
                        // example, children with isDefault 1 then 0 leave the opt-in false.
                        agreementSelected = item.isDefault == 1;
                        AgreementService service = new AgreementService("1", String.valueOf(item.protocolId));
                        agreementServices.add(service);
                        String pathName = item.protocolElucidation;
                        // Two children named A and B produce "已阅读并同意《A》及《B》", with spans "《A》" and
                        // "《B》" each opening their own protocolUrl.
                        if (i == agreement.chiId.size() - 1) {
                            sb.append(pathName).append("》");
                        } else {
                            sb.append(pathName).append("》及《");
                        }
                        agreementNames.add("《" + pathName + "》");
                        clickAbleSpanPathList.add(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                CustomWebViewActivity.startIt(AuthNameActivity.this, item.protocolUrl, null);
                            }
                        });
                    }
                    serviceTitleView.setHighlightColor(getResources().getColor(R.color.transparent));
                    serviceTitleView.setText(SpannableUtils.getSpannableWithClick(sb.toString(), agreementNames,
                            clickAbleSpanPathList, Color.parseColor("#D09E54")));
                }
            }
        } else {
            // A null list makes the claim and description dialogs show the placeholder text.
            agreements = null;
        }
        // With services present, the row is shown with the computed opt-in, tapping it toggles the
        // opt-in, and the question icon opens the description.
        if (agreementServices.size() > 0) {
            setServiceSelected(agreementSelected);
            serviceQuestionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBenefitDescription();
                }
            });
            serviceContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setServiceSelected(!agreementSelected);
                }
            });
            serviceContainer.setVisibility(View.VISIBLE);
        } else {
            serviceContainer.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClickBank(BankNameEvent test) {
        LogUtil.d("bankName--->" + test.bankName);
        bankNameView.setText(test.bankName);
    }
}
