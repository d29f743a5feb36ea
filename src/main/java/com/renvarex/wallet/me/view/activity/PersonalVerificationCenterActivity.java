/*
 * Lets a user who cannot receive SMS on the bound phone choose another way to prove their
 * identity. The phone and user name from the intent are passed unchanged to whichever of three
 * verification screens is tapped: bank card, live verification or a new phone.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

public class PersonalVerificationCenterActivity extends BaseActivity {
    private static final String EXTRA_PHONE_KEY = "EXTRA_PHONE";
    private static final String EXTRA_USER_NAME_KEY = "EXTRA_USER_NAME";
    private String phone;
    private String userName;

    /**
     * Both extras may be null; this screen only forwards them.
     */
    public static final void startAct(Activity activity, String phone, String userName) {
        Intent intent = new Intent(activity, PersonalVerificationCenterActivity.class);
        intent.putExtra(EXTRA_PHONE_KEY, phone);
        intent.putExtra(EXTRA_USER_NAME_KEY, userName);
        activity.startActivity(intent);
    }

    @Override
    public void setData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras leave these fields null.
        phone = intent.getStringExtra(EXTRA_PHONE_KEY);
        userName = intent.getStringExtra(EXTRA_USER_NAME_KEY);
        setContentView(R.layout.activity_personal_verification_center);
        baseLayout.setTitle("验证中心");
    }

    @OnClick({R.id.ll_bank_card, R.id.ll_live, R.id.ll_phone_new})
    public void onViewClicked(View view) {
        // Only the three ids in @OnClick reach this switch, so no default branch is needed.
        switch (view.getId()) {
            case R.id.ll_bank_card: //银行卡
                ModifyBankActivity.startAct(this, phone, userName);
                break;
            case R.id.ll_live://活体验证
                ModifyLiveActivity.startAct(this, phone, userName);
                break;
            case R.id.ll_phone_new://新手机验证
                ModifyPhoneTwiceActivity.startAct(this, phone, userName);
                break;
        }
    }
}
