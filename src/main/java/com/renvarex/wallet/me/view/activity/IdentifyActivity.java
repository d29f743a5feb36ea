/*
 * Asks for the user's name and ID number, checks that neither is empty, and sends both with the
 * phone from the start intent to IdentifyPresenter.checkUserInfo. The presenter answers through
 * checkSuccess, which opens TransactionPwdActivity for the logged-in person and closes this page.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.me.presenter.IdentifyPresenter;
import com.renvarex.wallet.me.view.agent.IIdentifyView;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

/**
 * Resetting the trade password: the user proves who they are by name and ID number, then sets a
 * new trade password.
 */
public class IdentifyActivity extends BaseActivity implements IIdentifyView {
    /**
     * This key carries the phone number from startIt. nextStep reads it back and passes it to the
     * presenter.
     */
    private static final String EXTRA_PHONE = "EXTRA_PHONE";

    EditView etUsername;
    EditView etIdentNo;
    ClickEnabledTextView tvNext;
    TextView tvTitleText;
    TextView tvTitleTips;

    private IdentifyPresenter presenter;

    public static void startIt(Activity activity, String phone) {
        Intent intent = new Intent(activity, IdentifyActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The presenter is stored in the field while the array is built, so this class and the
        // base class use the same instance.
        return new BasePresenter[]{presenter = new IdentifyPresenter(this)};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identify);
        baseLayout.setTitle("身份验证");
        tvTitleText.setText("请验证您的身份信息");
        tvTitleTips.setText("请输入本人实名认证的姓名和身份证号");
    }

    @Override
    public void setData() {
    }

    /**
     * The name is checked first. If both fields are empty, only the name toast is shown. The third
     * argument of checkUserInfo is always null here.
     */
    public void nextStep() {
        String name = etUsername.getText().toString().trim();
        String identNo = etIdentNo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identNo)) {
            ToastUtils.showShortToast("请输入身份证号");
            return;
        }
        presenter.checkUserInfo(name, identNo, null, getIntent().getStringExtra(EXTRA_PHONE));
    }

    @Override
    public void checkSuccess(String randCode) {
        TransactionPwdActivity.startIt(this, LoginHelper.getInstance().getIdPerson());
        finish();
    }
}
