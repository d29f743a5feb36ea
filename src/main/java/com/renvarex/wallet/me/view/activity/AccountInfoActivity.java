/*
 * Shows the personal-info screen. startIt opens it from any Activity, and initView loads the
 * layout and sets the title through the base class's baseLayout.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

public class AccountInfoActivity extends BaseActivity {

    /**
     * Filled in by AccountInfoActivity_ViewBinding, which throws if the layout has no
     * ll_account_info view.
     */
    @BindView(R.id.ll_account_info)
    LinearLayout llAccountIcon;

    public static void startIt(Activity activity) {
        activity.startActivity(new Intent(activity, AccountInfoActivity.class));
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_info);
        baseLayout.setTitle("个人信息");
    }

    @Override
    public void setData() {

    }
}
