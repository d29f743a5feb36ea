/*
 * Shows the logged-in user's phone number, locked against edits, and routes three clicks: sending
 * a code, checking it, and opening customer service when no code arrives. RequestPwdPresenter
 * makes the requests and answers through sendSMSSuccess or one of the two skip callbacks. Each
 * skip callback starts the next screen and finishes this one, so pressing back does not return to
 * the code step.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.me.presenter.RequestPwdPresenter;
import com.renvarex.wallet.me.view.agent.IRequestPwdView;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

/**
 * Changing the trade password, first step: a code sent to the account's phone. The server then
 * says whether the new password may be set at once or the identity must be checked first.
 */
public class RequestPasswordActivity extends BaseActivity implements IRequestPwdView {
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    EditView etPhone;
    EditText etVertificationCode;
    ClickEnabledTextView tvNext;
    SendCodeTextView tvSendCode;
    TextView tvTitleText;
    TextView tvTitleTips;

    private RequestPwdPresenter presenter;

    public static void startIt(Context context, int type) {
        Intent intent = new Intent(context, RequestPasswordActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The assignment keeps the presenter for onClick while the array hands it to the base
        // class.
        return new BasePresenter[]{presenter = new RequestPwdPresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_request_password);
        baseLayout.setTitle("修改交易密码");
        tvTitleText.setText("验证手机号");
        tvTitleTips.setText("验证码将发送至您的注册手机号");
        etPhone.setText(LoginHelper.getInstance().getPhone());
        // Disabled so the code can only go to the account's own number.
        etPhone.setEnabled(false);
    }

    @Override
    public void setData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The phone number is read once and shared by both branches that need it.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_send_code:
                // A code is requested only for a number that passes StringUtils.verPhone.
                if (StringUtils.verPhone(phone)) {
                    presenter.sendSMSCode(phone, "findTradePwd");
                }
                break;
            case R.id.tv_next:
                String code = etVertificationCode.getText().toString().trim();
                // An empty or all-blank code stops here with a toast, because trim turns blanks
                // into an empty string.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                presenter.checkSms(phone, code);
                break;
            case R.id.tv_unreceived:
                CustomWebViewActivity.startIt(this, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            default:
        }
    }

    @Override
    public void sendSMSSuccess() {
        // Starts the resend countdown on the button only after the send request has succeeded.
        tvSendCode.startCount(null);
    }

    @Override
    public void skipToChangePassword(String randCode) {
        // The new-password screen gets the person id of the logged-in user.
        TransactionPwdActivity.startIt(this, LoginHelper.getInstance().getIdPerson());
        finish();
    }

    @Override
    public void skipToIdentify(String randCode) {
        // The identity check gets the same phone number shown on this screen.
        IdentifyActivity.startIt(this, etPhone.getText().toString().trim());
        finish();
    }
}
