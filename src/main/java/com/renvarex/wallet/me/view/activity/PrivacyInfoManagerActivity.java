/*
 * Shows the personal privacy information screen with two entries. Tapping the order record row
 * opens MyOrderActivity with the argument "0", and tapping the person info row opens
 * PrivacyPersonInfoActivity. Taps arrive through the debounced listeners set up by
 * PrivacyInfoManagerActivity_ViewBinding.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

public class PrivacyInfoManagerActivity extends BaseActivity {

    public static void startIt(Activity activity) {
        Intent intent = new Intent(activity, PrivacyInfoManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privacy_info_manager);
        baseLayout.setTitle("个人隐私信息管理");
    }

    @Override
    public void setData() {

    }


    @OnClick({R.id.tv_person_info, R.id.tv_order_record})
    public void onViewClicked(View view) {
        // Only the two bound ids have cases; any other id reaching this method is ignored.
        switch (view.getId()) {
            case R.id.tv_order_record:
                MyOrderActivity.startIt(mBaseContext, "0");
                break;
            case R.id.tv_person_info:
                PrivacyPersonInfoActivity.startIt(mBaseContext);
                break;
        }
    }
}
