/*
 * Runs the SMS step of login-password recovery, either for the account's own phone (type "old") or
 * for the phone tied to a bank card (type "bank"). startActOriginal and startActBank set the type,
 * and initView reads it along with the phones. setData then shows which number will receive the
 * code. The code button asks ModifyPhoneTwicePresenter to send an SMS, and showSendSmsCodeSuccess
 * starts the countdown. Next sends the six-character code for checking, and on success the
 * response's randCode goes on to ModifySubmitActivity. initView and setData both switch on type,
 * so the launcher must supply a non-null type.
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

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.ModifyPhoneTwicePresenter;
import com.renvarex.wallet.me.view.agent.IModifyPhoneOriginalView;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class ModifyPhoneSingleActivity extends BaseActivity implements IModifyPhoneOriginalView {
    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.et_psw)
    EditView mEtPsw;
    @BindView(R.id.tv_verify_code)
    SendCodeTextView mTvVerifyCode;
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;

    private ModifyPhoneTwicePresenter presenter;
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_BANK_NO = "EXTRA_BANK_NO";
    private static final String EXTRA_BANK_PHONE = "EXTRA_BANK_PHONE";
    private String type;
    private String phone;
    private String bankPhone;
    private String bankNo;

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter = new ModifyPhoneTwicePresenter(this)};
    }

    /**
     * Disables next first and turns it back on only when the field holds exactly six characters.
     * For example, "12345" leaves next disabled and "123456" enables it.
     */
    private boolean checkInput(boolean showErrorMsg) {
        mTvNext.setClickEnabled(false);
        if (mEtPsw.getText().toString().length() != 6) {
            return false;
        }
        mTvNext.setClickEnabled(true);
        return true;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Re-runs the length check after every edit, so the state of next follows the field.
        mEtPsw.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkInput(false);
            }
        });
    }

    @OnClick({R.id.tv_verify_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code:
                requestSmsCode();
                break;
            case R.id.tv_next:
                onSubmit();
                break;
            default:
                break;
        }
    }

    private void onSubmit() {
        // Checks the code length here again instead of relying on the button state.
        String code = mEtPsw.getText().toString();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (code.length() != 6) {
            return;
        }
        // Only "old" and "bank" submit. "old" passes null as the last argument, and "bank" passes
        // bankPhone. Any other type does nothing.
        switch (type) {
            case "old":
                presenter.checkSmsCode(type, phone, code, null);
                break;
            case "bank":
                presenter.checkSmsCode(type, phone, code, bankPhone);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSendSmsCodeSuccess(String smsCode) {
        // The code returned by the send is not displayed; the button only starts its countdown.
        mTvVerifyCode.startCount(null);
    }

    @Override
    public void showCheckSmsCodeSuccess(String newPhone, CheckSmsResponse response) {
        // For "old", bankPhone is still null, because initView reads it only for "bank".
        ModifySubmitActivity.startAct(this, type, phone, response.randCode, bankPhone);
    }

    private void requestSmsCode() {
        // The bank path sends to the bank phone and every other type sends to the account phone. A
        // null or empty target stops without a message.
        String target = "bank".equals(type) ? bankPhone : phone;
        if (TextUtils.isEmpty(target)) {
            return;
        }
        // The account phone needs 11 digits: a leading 1, a second and third digit from the listed
        // prefixes, then 8 more. For example, 13812345678 passes and 12012345678 fails. The bank
        // phone gets the check that the bank screen gave it.
        if ("bank".equals(type) ? !StringUtils.verPhone(target)
                : !target.matches("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$")) {
            return;
        }
        // The keyboard is hidden only after the number has passed its check.
        CommonUtils.closeSoftKeyBoard(mBaseContext);
        switch (type) {
            case "old":
                // Both paths use the purpose "findLoginPwd"; an unknown type sends nothing.
                presenter.sendSmsCode(phone, "findLoginPwd");
                break;
            case "bank":
                presenter.sendSmsCode(bankPhone, "findLoginPwd");
                break;
            default:
                break;
        }
    }

    public static final void startAct(Activity activity, String type, String phone, String bankNo, String bankPhone) {
        Intent intent = new Intent(activity, ModifyPhoneSingleActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PHONE, phone);
        // The bank card number and bank phone are stored only for the bank type; otherwise they
        // are absent and read back as null.
        if (type.equalsIgnoreCase("bank")) {
            intent.putExtra(EXTRA_BANK_NO, bankNo);
            intent.putExtra(EXTRA_BANK_PHONE, bankPhone);
        }
        activity.startActivity(intent);
    }

    public static final void startActBank(Activity activity, String phone, String bankNo, String bankPhone) {
        startAct(activity, "bank", phone, bankNo, bankPhone);
    }

    public static final void startActOriginal(Activity activity, String phone) {
        // The account-phone path has no bank data, so both bank slots are null.
        startAct(activity, "old", phone, null, null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_phone_single);
        baseLayout.setTitle("找回登录密码");
        Intent intent = getIntent();
        type = intent.getStringExtra(EXTRA_TYPE);
        phone = intent.getStringExtra(EXTRA_PHONE);
        // bankNo and bankPhone are read only for "bank", which matches what startAct stored.
        switch (type) {
            case "bank":
                bankNo = intent.getStringExtra(EXTRA_BANK_NO);
                bankPhone = intent.getStringExtra(EXTRA_BANK_PHONE);
                break;
            default:
                break;
        }
        mEtPsw.checkFormat(6);
    }

    @Override
    public void setData() {
        // Shows the same number that requestSmsCode will send to for this type.
        switch (type) {
            case "bank":
                showWarming(bankPhone);
                break;
            case "old":
                showWarming(phone);
                break;
            default:
                break;
        }
    }

    private void showWarming(String phone) {
        // A null or empty phone becomes "", and any value that is not exactly 11 characters is
        // hidden as well. For example, "13812345678" is shown and "12345" gives "".
        phone = TextUtils.isEmpty(phone) ? "" : phone;
        phone = phone.length() == 11 ? phone : "";
        String warmingText = "请发送短信验证码至该账号绑定的手机号" + phone;
        SpannableString sp = new SpannableString(warmingText);
        // The fixed prompt is 18 characters long, so 0–18 gets color_b1b1b1 and 18 to 18 plus the
        // phone length gets color_434343. When the phone is hidden, the second span runs from 18
        // to 18 and is empty.
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_434343)), 18, 18 + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWarming.setText(sp);
    }
}
