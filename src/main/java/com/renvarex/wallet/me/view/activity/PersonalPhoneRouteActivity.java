/*
 * Screen in the password recovery flow that shows the bound phone account and asks whether that
 * phone can still receive SMS. initView reads the account and user name from the launching intent,
 * then builds the coloured prompt. A click on one of two containers sends the account to the
 * SMS-code flow, or sends it with the user name to the verification center.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

public class PersonalPhoneRouteActivity extends BaseActivity {
    private static final String EXTRA_ACCOUNT_KEY = "EXTRA_ACCOUNT";
    private static final String EXTRA_USER_NAME_KEY = "EXTRA_USER_NAME";
    private String account;
    private String userName;

    @BindView(R.id.rl_container_receivable)
    RelativeLayout mRlContainerReceivable;
    @BindView(R.id.rl_container_unreceivable)
    RelativeLayout mRlContainerUnreceivable;
    @BindView(R.id.tv_warming)
    TextView mTvWarming;

    /**
     * Either extra may be null; only the account is normalised later.
     */
    public static void startAct(Activity activity, String account, String userName) {
        Intent intent = new Intent(activity, PersonalPhoneRouteActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_KEY, account);
        intent.putExtra(EXTRA_USER_NAME_KEY, userName);
        activity.startActivity(intent);
    }

    @Override
    public void setData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        account = intent.getStringExtra(EXTRA_ACCOUNT_KEY);
        userName = intent.getStringExtra(EXTRA_USER_NAME_KEY);
        setContentView(R.layout.activity_personal_phone_route);
        baseLayout.setTitle("找回登录密码");
        updateWarningText();
    }

    private void updateWarningText() {
        // Null as well as empty becomes an empty string, so account.length() below cannot throw
        // and the middle span collapses to the empty range 7..7.
        if (TextUtils.isEmpty(account)) {
            account = "";
        }
        String text = "你绑定的手机号" + account + "是否可以接受短信";
        SpannableString spannableString = new SpannableString(text);
        // Offset 7 is the length of the fixed prefix, so an 11-character account is coloured over
        // 7..18 and the trailing question over 18 to the end; changing the prefix text means
        // changing these offsets.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_434343)), 7, 7 + account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 7 + account.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWarming.setText(spannableString);
    }

    @OnClick({R.id.rl_container_receivable, R.id.rl_container_unreceivable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_container_receivable:// 可以接受验证码
                //从短信提取验证码找回密码，原改手机号流程
                ModifyPhoneSingleActivity.startActOriginal(this, account);
                break;
            // The user name is only needed on this branch, for the alternative verification
            // methods.
            case R.id.rl_container_unreceivable:// 不可以接受验证码
                PersonalVerificationCenterActivity.startAct(this, account, userName);
                break;
        }
    }
}
