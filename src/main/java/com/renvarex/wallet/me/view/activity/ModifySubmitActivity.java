/*
 * Collects a new login password twice and sends it through ModifyConfirmPresenter to finish a
 * password reset. startAct puts the reset type, phone, random code and new phone into the intent.
 * initView reads them back into fields, and submitNewPassword later hands those fields to
 * presenter.resetLoginPsw. The watchers in setListener enable Next only while both fields hold at
 * least 8 characters. On submit, each value must pass StringUtils.checkLoginPwdAndTipError and the
 * two must match. On success the result page opens, routing to login unless the reset type is
 * "face", and this page closes.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.ModifyConfirmPresenter;
import com.renvarex.wallet.me.view.agent.IModifyConfirmView;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

/**
 * ModifySubmitActivity - 找回登录密码页面
 * 重置类型为face时，成功后不返回登录页
 */

public class ModifySubmitActivity extends BaseActivity implements IModifyConfirmView {
    /**
     * Intent keys shared by startAct and initView; both sides must use these constants, or
     * initView reads null.
     */
    public static final String EXTRA_PARAMS_RESET_TYPE = "EXTRA_PARAMS_RESET_TYPE";
    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_PARAMS_RANDOM_CODE = "EXTRA_PARAMS_RANDOM_CODE";
    public static final String EXTRA_PHONE_NEW = "EXTRA_PHONE_NEW";//修改手机号

    /**
     * Set by ModifySubmitActivity_ViewBinding, so these are null before binding and after unbind.
     */
    @BindView(R.id.et_psw_01)
    EditView mEtPsw01;
    @BindView(R.id.et_psw_02)
    EditView mEtPsw02;
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;

    /**
     * Copied from the launch intent in initView; each stays null if the caller gave no value for
     * its key.
     */
    private String resetType;
    private String phone;
    private String randomCode;
    private String newPhone;
    /**
     * Assigned in initPresenters; submitNewPassword depends on it being set.
     */
    private ModifyConfirmPresenter presenter;

    @Override
    public void setData() {

    }

    /**
     * @return - 是否输入合法
     */
    private boolean isInputValid() {
        // Only a length gate for the Next button: it does not compare the fields or check format,
        // which submitNewPassword does. Example: "abcd1234" with "abc" gives false, because the
        // second field has 3 characters.
        String newPsw = mEtPsw01.getText().toString();
        if (TextUtils.isEmpty(newPsw)) {
            return false;
        }
        String confirmPsw = mEtPsw02.getText().toString();
        if (TextUtils.isEmpty(confirmPsw)) {
            return false;
        }
        // The minimum of 8 matches the checkFormat(8) set on both fields in initView.
        if (newPsw.length() < 8) {
            return false;
        }
        if (confirmPsw.length() < 8) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.ic_back, R.id.tv_jump, R.id.tv_next})
    public void onViewClicked(View view) {
        // The back icon and the jump link both just go back; only Next submits.
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_jump:
                onBackPressed();
                break;
            case R.id.tv_next:
                submitNewPassword();
                break;
        }
    }

    /**
     * 提交密码
     */
    private void submitNewPassword() {
        String newPsw = mEtPsw01.getText().toString();
        String confirmPsw = mEtPsw02.getText().toString();
        // 密码格式判斷
        // 登录密码
        if (!StringUtils.checkLoginPwdAndTipError(newPsw, true)) {
            mEtPsw01.requestFocus();
            mEtPsw01.setSelection(mEtPsw01.getText().toString().length());
            return;
        }
        // 登录密码
        if (!StringUtils.checkLoginPwdAndTipError(confirmPsw, true)) {
            mEtPsw02.requestFocus();
            mEtPsw02.setSelection(mEtPsw02.getText().toString().length());
            return;
        }
        // Equality is compared only after both values pass the format check, so this toast appears
        // only for two well-formed passwords that differ.
        if (!newPsw.equals(confirmPsw)) {
            ToastUtils.showShortToast("两次密码输入不一致，请检查!");
            return;
        }
        // Both passwords are read again from the views and sent with the four intent values;
        // success comes back through resetPwdSuccess.
        presenter.resetLoginPsw(phone, newPhone, resetType, randomCode, mEtPsw01.getText().toString(), mEtPsw02.getText().toString());
    }

    /**
     * Any of the four strings may be null; initView reads them back under the same keys.
     */
    public static void startAct(Activity activity, String resetTpe, String phone, String randomCode, String phoneNew) {
        Intent intent = new Intent(activity, ModifySubmitActivity.class);
        intent.putExtra(EXTRA_PARAMS_RESET_TYPE, resetTpe);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_PARAMS_RANDOM_CODE, randomCode);
        intent.putExtra(EXTRA_PHONE_NEW, phoneNew);
        activity.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        presenter = new ModifyConfirmPresenter(this);
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_submit);
        baseLayout.setTitleBarAndStatusBar(false, true);
        Intent intent = getIntent();
        resetType = intent.getStringExtra(EXTRA_PARAMS_RESET_TYPE);
        phone = intent.getStringExtra(EXTRA_PHONE);
        randomCode = intent.getStringExtra(EXTRA_PARAMS_RANDOM_CODE);
        newPhone = intent.getStringExtra(EXTRA_PHONE_NEW);
        baseLayout.setTitle("找回登录密码");
        // Both fields get the same maximum of 16 and format check of 8, which isInputValid's
        // length rule mirrors.
        mEtPsw01.setMaxLength(16);
        mEtPsw01.checkFormat(8);
        mEtPsw02.setMaxLength(16);
        mEtPsw02.checkFormat(8);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Edits to either field refresh Next.
        mEtPsw01.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes from both fields on each edit, so emptying either field disables Next
                // again.
                mTvNext.setClickEnabled(isInputValid());
            }
        });
        mEtPsw02.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mTvNext.setClickEnabled(isInputValid());
            }
        });
    }

    @Override
    public void resetPwdSuccess() {
        // The constant is the receiver of equals, so a null resetType gives true. Any value other
        // than "face" sends true, while "face" sends false. finish removes the form, so going back
        // from the result page does not return here.
        ModifySuccessActivity.startAct(this, !"face".equals(resetType));
        finish();
    }
}
