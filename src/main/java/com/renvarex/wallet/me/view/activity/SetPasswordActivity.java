/*
 * Lets the user enter and confirm a new login password and submits it to SetPasswordPresenter for
 * reset. A caller starts it through startItWithRandCode, which passes the phone and code as extras
 * and waits for a result. initView reads them, limits both fields to 16 characters and creates the
 * presenter. Text changes in either field re-run the length check to enable or disable the
 * complete button. Tapping it repeats the checks with toasts, compares the two entries and sends
 * the MD5 hash, and the presenter reports back through changePwdSuccess, which returns RESULT_OK
 * to the caller and closes the screen.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.SetPasswordPresenter;
import com.renvarex.wallet.me.view.agent.ISetPasswordView;
import com.renvarex.wallet.utils.MD5;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

/**
 * 重置密码页面
 */
public class SetPasswordActivity extends BaseActivity implements ISetPasswordView {

    private SetPasswordPresenter presenter;

    @BindView(R.id.et_pwd)
    EditView etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditView etConfirmPwd;
    @BindView(R.id.tv_complete)
    ClickEnabledTextView tvComplete;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    public final static int REQUEST_FINISH = 10000;
    private String mobile;
    private String randomCode;
    private String randCode;

    /**
     * Disables the complete button up front and re-enables it only when both fields hold at least
     * 8 characters. For example, 'abc12345' with a 5-character confirmation returns false and
     * leaves the button disabled. Toasts appear only when showError is true, so typing stays
     * silent.
     */
    private boolean checkInputValid(boolean showError) {
        tvComplete.setClickEnabled(false);
        if (etPwd.getText().toString().length() < 8) {
            if (showError) {
                ToastUtils.showShortToast("请输入正确的8-16位英文字母、数字组合的密码");
            }
            return false;
        }
        if (etConfirmPwd.getText().toString().length() < 8) {
            if (showError) {
                ToastUtils.showShortToast("请输入正确的8-16位英文字母、数字组合的密码");
            }
            return false;
        }
        tvComplete.setClickEnabled(true);
        return true;
    }

    /**
     * 随机码
     */
    public static void startItWithRandCode(Activity activity, String phone, String randCode) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("randCode", randCode);
        intent.putExtra("mobile", phone);
        // The caller can match REQUEST_FINISH in its result handler to learn whether the reset
        // succeeded.
        activity.startActivityForResult(intent, REQUEST_FINISH);
    }


    @Override
    public void changePwdSuccess() {
        ToastUtils.showShortToast("重置密码成功");
        // The result must be set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void setData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_password);
        baseLayout.setTitleBarAndStatusBar(false, true);
        baseLayout.setWhiteBlackStyle();
        mobile = getIntent().getStringExtra("mobile");
        randomCode = getIntent().getStringExtra("randomCode");
        randCode = getIntent().getStringExtra("randCode");
        tvTitleText.setText("重置登录密码");

        UMengUtil.onEventCount(mBaseContext, "p_9");

        // These caps supply the 16-character upper bound, because checkInputValid itself tests
        // only the lower bound of 8.
        etPwd.setMaxLength(16);
        etConfirmPwd.setMaxLength(16);
        etPwd.checkFormat(8);
        etConfirmPwd.checkFormat(8);
        // The presenter exists only after this point, and the complete branch of onClick relies on
        // it being set.
        presenter = new SetPasswordPresenter(this);
    }

    @Override
    public void setListener() {
        super.setListener();
        etPwd.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkInputValid(false);
            }
        });
        etConfirmPwd.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkInputValid(false);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_complete, R.id.ic_back, R.id.tv_jump})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Skipping and going back both leave through onBackPressed without submitting
            // anything.
            case R.id.tv_jump:
                onBackPressed();
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_complete:
                if (!checkInputValid(true)) {
                    return;
                }
                // The format check runs before the equality test, so an invalid password shows its
                // own error instead of the mismatch toast.
                if (!StringUtils.checkLoginPwdAndTipError(etPwd.getText().toString(), true)) {
                    return;
                }
                if (!etConfirmPwd.getText().toString().equals(etPwd.getText().toString())) {
                    ToastUtils.showShortToast("两次输入不一致，请检查后重新尝试");
                } else {
                    if (StringUtils.checkLoginPwdAndTipError(etPwd.getText().toString(), true)) {
                        // Only the MD5 hash of the password is passed to the presenter, along with
                        // the mobile and randCode taken from the launching intent.
                        presenter.resetPassword(mobile, MD5.MD5Encode(etPwd.getText().toString()), randCode, "");
                    }
                }
                break;
        }
    }

}
