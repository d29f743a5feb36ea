/*
 * Changes the account phone through CheckPhonePresenter. onClick validates the phone field and
 * asks the presenter either to send a code or to verify the phone and code. The presenter answers
 * through the ICheckPhoneView callbacks. On success the stored login info takes the new number,
 * and user info is fetched again before the screen closes.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.presenter.CheckPhonePresenter;
import com.renvarex.wallet.me.view.agent.ICheckPhoneView;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

/**
 * Change the phone number: a code goes to the new number, and the server binds the number once
 * the code is checked.
 */
public class ChangePhoneNumberActivity extends BaseActivity implements ICheckPhoneView {
    EditView etPhoneNumber;
    EditView etSendCode;
    ClickEnabledTextView tvFinish;
    SendCodeTextView tvSendCode;
    TextView tvUnreceived;

    private CheckPhonePresenter presenter;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, ChangePhoneNumberActivity.class));
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // Assigns the field while building the array, so onClick uses the same presenter that is
        // returned here.
        return new BasePresenter[]{presenter = new CheckPhonePresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_phone_number);
        baseLayout.setTitle("修改手机号");
        etPhoneNumber.setMaxLength(11);
    }

    @Override
    public void setData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String phone = etPhoneNumber.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_send_code:
                // An invalid phone sends nothing. The code request is tagged "changePhone".
                if (StringUtils.verPhone(phone)) {
                    presenter.sendSMSCode(phone, "changePhone");
                }
                break;
            case R.id.tv_finish:
                // Finishing needs a valid phone and a non-empty code, checked in that order.
                if (!StringUtils.verPhone(phone)) {
                    return;
                }
                String code = etSendCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                presenter.verifyPhone(phone, code);
                break;
            case R.id.tv_unreceived:
                // Users who got no code are sent to the customer service page, whose address comes
                // from shared preferences.
                CustomWebViewActivity.startIt(this, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            default:
        }
    }

    @Override
    public void sendSMSSuccess() {
        // Starts the send button's countdown only once the presenter reports the code as sent.
        tvSendCode.startCount(null);
    }

    @Override
    public void checkSuccess() {
        ToastUtils.showShortToast("手机号修改成功");
        // The login keeps the new number: the checkout SMS goes to it.
        LoginHelper.getInstance().loginPersonInfo.phone = etPhoneNumber.getText().toString().trim();
        // Saves the changed login info, then fetchUserInfo refreshes the user data.
        LoginHelper.getInstance().saveLoginStatus(LoginHelper.getInstance().loginPersonInfo, true);
        BaseApplication.getInstance().fetchUserInfo();
        finish();
    }

    @Override
    public void checkFail() {
        // Clears the entered code after a failed check and leaves the phone number in place.
        etSendCode.setText("");
    }
}
