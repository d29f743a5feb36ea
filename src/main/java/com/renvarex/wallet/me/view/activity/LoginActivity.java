/*
 * The SMS login page. Its intent extras decide whether the one-key and other-login entries are
 * shown; the password row is always hidden. onClick handles clicks by view id. A code request goes
 * through LoginImprovePresenter, and sendSMSSuccess then starts the countdown. login checks the
 * phone, the code and the agreement tick, then hands the request to LoginManagerImpl, which also
 * receives onLoginSuccess and back-press failures. setData asks for the agreements, which come
 * back through showAgreement as links. The static logoutByServerAndStartIt clears the session and
 * reopens this page.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.LoginOutEvent;
import com.renvarex.wallet.me.presenter.LoginImprovePresenter;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.agent.ILoginImproveView;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

import java.util.List;

/**
 * Login page: phone number and SMS code. The one-key entry shows only when one-key login is
 * possible (isFirstIn false); it hands back to LoginManagerImpl.
 */
public class LoginActivity extends BaseActivity implements ILoginImproveView {
    private static final String EXTRA_LOGIN_TYPE = "EXTRA_LOGIN_TYPE";
    private static final String EXTRA_IS_FIRST_IN = "EXTRA_IS_FIRST_IN";
    /**
     * This is the SMS type string sent with every code request from this page.
     */
    private static final String SMS_TYPE_LOGIN = "login";

    EditView etAccount;
    EditView etPwd;
    EditView etVertificationCode;
    TextView tvForgetAccount;
    TextView tvForgetPsw;
    ImageView ivDeleteAccount;
    ImageView ivDeletePwd;
    ScrollView scrollView;
    LinearLayout llContent;
    ClickEnabledTextView tvLogin;
    SendCodeTextView tvLoginVerification;
    TextView tvCodeLogin;
    View containerOtherLogin;
    TextView tvAgreement;
    View oneKeyLoginView;
    TextView tvBlackTitle;
    TextView tvSubTitle;
    TextView tvSendCodeTitle;
    CheckBox cbAgreement;

    private LoginImprovePresenter presenter;

    public static void startIt(Context context) {
        // By default the page opens with the SMS type and isFirstIn set to true, which hides the
        // one-key entry.
        startIt(context, LoginManagerImpl.Companion.getLOGIN_TYPE_SMS(), true);
    }

    public static void startIt(Context context, int loginType, boolean isFirstIn) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_LOGIN_TYPE, loginType);
        intent.putExtra(EXTRA_IS_FIRST_IN, isFirstIn);
        // When the context is not an Activity, for example the application context passed by
        // logoutByServerAndStartIt, a new task is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The server ended the session: clear it as a local logout does, tell the user why, and open
     * the login page.
     */
    public static void logoutByServerAndStartIt(String message) {
        // The session, the active flags and the logout event are all cleared or sent before the
        // login page opens.
        LoginHelper.getInstance().logout();
        BaseApplication.getInstance().setActive(false);
        SharePrefUtil.setHintAuthActive(false);
        EventBusUtils.poseEvent(new LoginOutEvent());
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(message);
        }
        // The application context is used, so startIt adds FLAG_ACTIVITY_NEW_TASK.
        startIt(BaseApplication.getInstance());
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter = new LoginImprovePresenter(this)};
    }

    @Override
    protected boolean isNeedBaseLayout() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // If the extra is missing, the default is true, so the one-key and other-login entries
        // stay hidden.
        boolean isFirstIn = getIntent().getBooleanExtra(EXTRA_IS_FIRST_IN, true);
        oneKeyLoginView.setVisibility(isFirstIn ? View.GONE : View.VISIBLE);
        containerOtherLogin.setVisibility(isFirstIn ? View.GONE : View.VISIBLE);
        // Only the SMS form is offered here: the password row stays hidden; 忘记密码 opens the recovery route.
        etPwd.setVisibility(View.GONE);
        ivDeletePwd.setVisibility(View.GONE);
        tvCodeLogin.setVisibility(View.GONE);
        // Phone entry is limited to 11 characters.
        etAccount.setMaxLength(11);
        etAccount.checkFormat(11);
        etVertificationCode.checkFormat(6);
    }

    @Override
    public void setData() {
        presenter.getAgreement();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the switch below handles this page's ids.
        super.onClick(v);
        // The phone text is read once, before the switch, and used by several branches.
        String phone = etAccount.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ic_back:
                // Back reports a failed login to LoginManagerImpl before the page closes.
                LoginManagerImpl.Companion.getInstance().onLoginFailed(this);
                finish();
                break;
            case R.id.iv_delete_account:
                etAccount.setText("");
                break;
            case R.id.iv_delete_pwd:
                etPwd.setText("");
                break;
            case R.id.tv_login_verification:
                // A code is requested only when verPhone accepts the number. This branch shows no
                // toast of its own.
                if (StringUtils.verPhone(phone)) {
                    presenter.sendSMSCode(phone, SMS_TYPE_LOGIN);
                }
                break;
            case R.id.tv_login:
                login(phone);
                break;
            case R.id.tv_login_onekey:
                // This switches to the one-key login page and closes the SMS page.
                LoginManagerImpl.Companion.getInstance().startLoginPage(this, null, false);
                finish();
                break;
            case R.id.tv_forget_account:
                // Forgotten account opens the saved customer-service address in the web screen,
                // with an empty title.
                CustomWebViewActivity.startIt(this, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            case R.id.tv_forget_pwd:
                // The phone as typed, which may be empty, is handed on to the recovery route.
                PersonalVerificationRouteActivity.startAct(this, phone);
                break;
            default:
        }
    }

    private void login(String phone) {
        // The checks run in order: phone, then code, then agreement. The first one that fails
        // shows its toast and stops the login.
        if (!StringUtils.checkPhoneNumberAndTipError(phone, true)) {
            return;
        }
        String code = etVertificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入验证码");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShortToast("请先阅读并同意相关协议");
            return;
        }
        // SMS login sends only the phone and the code. The other arguments are null, and the last
        // one is an empty string.
        LoginManagerImpl.Companion.getInstance().requestLogin(this, LoginManagerImpl.Companion.getLOGIN_TYPE_SMS(),
                phone, code, null, null, null, "");
    }

    @Override
    public void afterThirdLogin() {
    }

    @Override
    public void showAgreement(List<AuthAgreementResponse> agreements) {
        // The text is the prefix followed by each agreement title in 《》. With titles A and B it
        // becomes 我已阅读并同意《A》《B》, and the link for 《A》 covers characters 7 to 10, just after the
        // seven-character prefix.
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        for (AuthAgreementResponse group : agreements) {
            // Groups without a child list add nothing to the text.
            if (group.chiId == null) continue;
            for (final AuthAgreementResponse.ChiId item : group.chiId) {
                int start = text.length();
                text.append("《").append(item.protocolElucidation).append("》");
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        CustomWebViewActivity.startIt(LoginActivity.this, item.protocolUrl, item.protocolElucidation);
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvAgreement.setText(text);
        // LinkMovementMethod is what passes taps on the text on to its ClickableSpans. Without it
        // the links do not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void sendSMSSuccess() {
        // The countdown on the send button starts only after the server confirms that the code was
        // sent.
        tvLoginVerification.startCount(null);
    }

    @Override
    public void onLoginSuccess(LoginResponse data) {
        LoginManagerImpl.Companion.getInstance().onLoginSuccess(this, data);
    }
}
