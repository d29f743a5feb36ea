/*
 * Shows the result page after a login password reset and decides where the user goes next.
 * startAct passes a returnToLogin flag in the intent, and initView reads it. The Next button, the
 * title bar back and the system back all call finishOrRouteToLogin, which opens login when the
 * flag is set and then closes this page.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.widget.ClickEnabledTextView;

/**
 * ModifySuccessActivity - 找回登录密码成功页面
 */

public class ModifySuccessActivity extends BaseActivity {
    @BindView(R.id.tv_next)
    ClickEnabledTextView mTvNext;

    /**
     * False is also the fallback when the extra is missing; in that case the page only closes.
     */
    boolean returnToLogin = false;

    @Override
    public void setData() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finishOrRouteToLogin();
    }

    /**
     * 需要时跳转登录页，然后关闭当前页
     */
    private void finishOrRouteToLogin() {
        // Login is started first, and this page then finishes whichever way the flag is set.
        if (returnToLogin) {
            RouteUtils.routeToLogin(mBaseContext);
        }
        finish();
    }

    public static void startAct(Activity activity, boolean returnToLogin) {
        Intent intent = new Intent(activity, ModifySuccessActivity.class);
        intent.putExtra("returnToLogin", returnToLogin);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_success);
        // This key must match the literal used in startAct.
        returnToLogin = getIntent().getBooleanExtra("returnToLogin", false);
        baseLayout.setTitle("找回登录密码");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOrRouteToLogin();
            }
        });
        // Next is enabled at once, because this page has no input to check.
        mTvNext.setClickEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back, so system back follows the same route as Next and the title
        // back.
        finishOrRouteToLogin();
    }
}
