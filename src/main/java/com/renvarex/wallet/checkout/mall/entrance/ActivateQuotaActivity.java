/*
 * Shows the activate-quota screen; both its button and the back key open the order list with the
 * argument "0".
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;

public class ActivateQuotaActivity extends BaseActivity {

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void startIt(Activity activity) {
        activity.startActivity(new Intent(activity, ActivateQuotaActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_activate_quota);
        baseLayout.setTitle("激活额度");
    }

    @Override
    public void setData() {

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so pressing back does not finish this screen by default; it opens
        // the order list just like the button.
        MyOrderActivity.startIt(this, "0");
    }

    @OnClick({R.id.btn_look_order})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_look_order) {
            MyOrderActivity.startIt(this, "0");
        }
    }
}
