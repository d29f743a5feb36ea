/*
 * Recovery step where the user types a new phone number, described in the prompt as the one
 * registered under the shown name, plus an SMS code sent to that number. One text watcher on both
 * fields enables next only while checkInput passes. The code button sends an SMS to the typed
 * number through ModifyPhoneTwicePresenter. Next checks the code with type "new", the current
 * phone and the typed number. showCheckSmsCodeSuccess then opens ModifySubmitActivity with the
 * returned randCode and the new phone.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.ModifyPhoneTwicePresenter;
import com.renvarex.wallet.me.view.agent.IModifyPhoneOriginalView;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class ModifyPhoneTwiceActivity extends BaseActivity implements IModifyPhoneOriginalView {

    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.et_account)
    EditView mEtAccount;
    @BindView(R.id.et_psw)
    EditView mEtPsw;
    @BindView(R.id.tv_verify_code)
    SendCodeTextView mTvVerifyCode;
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;

    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";
    private ModifyPhoneTwicePresenter presenter;
    private String phone;
    private String userName;

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter = new ModifyPhoneTwicePresenter(this)};
    }

    /**
     * A single watcher serves both fields, so an edit to either one re-evaluates the pair.
     */
    private TextChangeListener textWatcher = new TextChangeListener() {
        @Override
        public void afterTextChanged(Editable s) {
            mTvNext.setClickEnabled(checkInput(false));
        }
    };

    @OnClick({R.id.tv_verify_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // The number is read once for both buttons; if verPhone rejects it, the click returns
        // without a message.
        String account = mEtAccount.getText().toString();
        switch (view.getId()) {
            case R.id.tv_verify_code:
                if (!StringUtils.verPhone(account)) {
                    return;
                }
                presenter.sendSmsCode(account, "findLoginPwd");
                break;
            case R.id.tv_next: {
                // Passes true so a failing field shows a toast, unlike the silent check in the
                // watcher.
                if (checkInput(true)) {
                    if (!StringUtils.verPhone(account)) {
                        return;
                    }
                    String code = mEtPsw.getText().toString();
                    // Sends type "new" with the current phone first and the typed number last.
                    presenter.checkSmsCode("new", phone, code, account);
                }
            }
            default:
        }
    }

    @Override
    public void showSendSmsCodeSuccess(String smsCode) {
        mTvVerifyCode.startCount(null);
    }

    @Override
    public void showCheckSmsCodeSuccess(String newPhone, CheckSmsResponse response) {
        // The newPhone from the callback goes into the last slot of ModifySubmitActivity, the same
        // slot the single-phone screen fills with bankPhone.
        ModifySubmitActivity.startAct(this, "new", phone, response.randCode, newPhone);
    }

    /**
     * The code must be at least six characters and the number at least six. "12345" fails as a
     * code, while a six-digit number passes here and is left for verPhone to check on click. Empty
     * and short input get the same toast for each field.
     */
    private boolean checkInput(boolean showErrorMsg) {
        String psw = mEtPsw.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            if (showErrorMsg) ToastUtils.showShortToast("请输入验证码");
            return false;
        }
        if (psw.length() < 6) {
            if (showErrorMsg) ToastUtils.showShortToast("请输入验证码");
            return false;
        }
        String account = mEtAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            if (showErrorMsg) ToastUtils.showShortToast("请输入电话号码");
            return false;
        }
        if (account.length() < 6) {
            if (showErrorMsg) ToastUtils.showShortToast("请输入电话号码");
            return false;
        }
        return true;
    }

    public static final void startAct(Activity activity, String phone, String userName) {
        Intent intent = new Intent(activity, ModifyPhoneTwiceActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_USER_NAME, userName);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        phone = intent.getStringExtra(EXTRA_PHONE);
        userName = intent.getStringExtra(EXTRA_USER_NAME);
        setContentView(R.layout.activity_modify_phone_twice);
        baseLayout.setTitle("找回登录密码");
        // Limits the number field to 11 characters; the code field is set to 6.
        mEtAccount.checkFormat(11);
        mEtAccount.setMaxLength(11);
        mEtPsw.checkFormat(6);
        // The prompt shows the name from the launcher; the phone is kept only for the submit
        // calls.
        showWarming(userName);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Both fields use the same watcher.
        mEtPsw.addTextChangedListener(textWatcher);
        mEtAccount.addTextChangedListener(textWatcher);
    }

    @Override
    public void setData() {

    }

    private void showWarming(String userName) {
        userName = TextUtils.isEmpty(userName) ? "" : userName;
        // The text before the name is 4 characters long, so the spans run 0–4, 4 to 4 plus the
        // name length, and then to the end. The third end expression reduces to
        // warmingText.length(). For example, a two-character name gives a 16-character text with
        // spans 0–4, 4–6 and 6–16.
        String warmingText = "请输入“" + userName + "” 实名办理的手机号";
        SpannableString sp = new SpannableString(warmingText);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_434343)), 4, 4 + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 4 + userName.length(), 4 + userName.length() + warmingText.length() - userName.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWarming.setText(sp);
    }
}
