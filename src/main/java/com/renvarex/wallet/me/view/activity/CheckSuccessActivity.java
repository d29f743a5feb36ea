/*
 * Confirmation screen shown after a verification succeeds: startIt passes a phone number as the
 * phone extra, and initView reads it back to build the success message. The bound text view and
 * button are set up once in initView; setData does nothing.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.ClickEnabledTextView;

public class CheckSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_success_text)
    TextView tvSuccessText;
    @BindView(R.id.tv_shopping)
    ClickEnabledTextView tvShopping;

    /**
     * 页面跳转
     *
     * @param activity 上下文对象
     */
    public static void startIt(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, CheckSuccessActivity.class);
        intent.putExtra("phone", phoneNumber);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_check_success);
        baseLayout.setTitle("验证成功");
        // Null if the activity was started without the phone extra, for example not through
        // startIt.
        String phone = getIntent().getStringExtra("phone");
        // Three text pieces followed by three color resources; the middle piece is the phone
        // number after StringUtils.hintPhone.
        CommonUtils.setTextWithSpan(
                tvSuccessText,
                "恭喜您，", StringUtils.hintPhone(phone), "验证成功！",
                R.color.color_343434, R.color.title_color, R.color.color_343434);
        tvShopping.setBackgroundResource(R.drawable.selector_login);
    }

    @Override
    public void setData() {
    }

}
