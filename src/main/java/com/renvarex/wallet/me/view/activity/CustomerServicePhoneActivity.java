/*
 * Runs the contact-us screen. It sets the layout and title, and when the tv_wechat text view is
 * tapped it copies a fixed account text and shows a short confirmation toast.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.utils.StringUtils;

/**
 * 联系我们
 *
 */
public class CustomerServicePhoneActivity extends BaseActivity {

    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    /**
     * Needs an Activity rather than a plain Context, so no new-task flag is required to start the
     * screen.
     */
    public static void startIt(Activity context){
        context.startActivity(new Intent(context,CustomerServicePhoneActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set here before tv_wechat can be found by its id.
        setContentView(R.layout.activity_customer_service_phone);
        baseLayout.setTitle("联系我们");
    }

    @Override
    public void setData() {

    }

    /**
     * super.onClick runs first for every click, and then the switch acts only on tv_wechat. Any
     * other id gets only the base class's handling.
     */
    @Override
    @OnClick({R.id.tv_wechat})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_wechat:
                StringUtils.copyText(mBaseContext, "示例账号");
                ToastUtils.showShortToast("已复制“示例账号”到剪切板");
                break;
        }
    }
}
