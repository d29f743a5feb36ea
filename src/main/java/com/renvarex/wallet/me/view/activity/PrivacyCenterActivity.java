/*
 * Shows the privacy center screen and sends taps on its six entries to other screens. The privacy
 * info and account cancellation entries pass a method reference to
 * LoginHelper.turnToNewPageWithLogin instead of starting their screen directly. The policy,
 * information-collection and SDK entries open CustomWebViewActivity with a fixed web address, and
 * the filings entry opens FilingsActivity. Taps reach onViewClicked through the debounced
 * listeners installed by PrivacyCenterActivity_ViewBinding.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.utils.LoginHelper;

public class PrivacyCenterActivity extends BaseActivity {

    public static void startIt(Activity activity) {
        Intent intent = new Intent(activity, PrivacyCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_privacy_center);
        baseLayout.setTitle("隐私中心");
    }

    @Override
    public void setData() {

    }

    @OnClick({R.id.tv_privacy_info_manager, R.id.tv_privacy_policy, R.id.tv_personal_information_collection_list,
            R.id.tv_sdk_list, R.id.tv_account_cancellation, R.id.tv_filings})
    public void onViewClicked(View view) {
        // Dispatch is by view id; an id without a case label does nothing.
        switch (view.getId()) {
            case R.id.tv_account_cancellation:
                // The cancellation screen is opened through the openAccountCancellation callback,
                // so the LoginHelper call decides whether and when it starts.
                LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext,this::openAccountCancellation);
                break;
            case R.id.tv_filings:
                FilingsActivity.Companion.startIt(mBaseContext);
                break;
            case R.id.tv_personal_information_collection_list:
                // All three web pages receive an empty string as the third argument.
                CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.personInfoProtocal,"");
                break;
            case R.id.tv_privacy_info_manager:
                LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext,this::openPrivacyInfoManager);
                break;
            case R.id.tv_privacy_policy:
                CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.privacyProtocal,"");
                break;
            case R.id.tv_sdk_list:
                CustomWebViewActivity.startIt(mBaseContext,ApiUrl.WebUrl.productServiceSdkProtocal,"");
                break;
        }
    }

    /**
     * Kept as a separate method so it can be passed as a method reference to the login helper,
     * like openAccountCancellation below.
     */
    private void openPrivacyInfoManager(){
        PrivacyInfoManagerActivity.startIt(mBaseContext);
    }

    private void openAccountCancellation(){
        CancelAccountActivity.startIt(mBaseContext);
    }
}
