/*
 * Shows the trade password result screen under a fixed title; the back text only closes it.
 */
package com.renvarex.wallet.index.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;

/**
 * 交易密码设置结果：shows that the trade password was set; the back button closes it.
 */
public class SetPwdStatusActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, SetPwdStatusActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pwd_status);
        baseLayout.setTitle("设置交易密码");
    }

    @Override
    public void setData() {

    }

    @OnClick(R.id.tv_back)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // TransactionPwdActivity finishes itself after opening this screen, so finishing here goes
        // back past both screens.
        finish();
    }
}
