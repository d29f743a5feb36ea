/*
 * Hosts one OrderJsWebViewFragment, built from the three intent extras, in a container whose view
 * id is generated at runtime. That id is saved in the instance state and reused when the activity
 * is recreated. The back key goes to the fragment's web view first, and closes the screen only
 * when the web view does not take it.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.web.OrderJsWebViewFragment;
import com.renvarex.wallet.databinding.ActivityBaseWebviewBinding;

/**
 * Shows the bank account opening form of an order (HTML from the server) in an
 * OrderJsWebViewFragment, which offers the "check failed" hand-over for the contract.
 */
public class OrderOpenBankWebActivity extends BaseActivity {
    private static final String EXTRA_CONTRACT_NO = "EXTRA_CONTRACT_NO";
    private static final String EXTRA_CREDIT_TYPE = "EXTRA_CREDIT_TYPE";
    private static final String EXTRA_FORM = "EXTRA_FORM";
    private static final String STATE_CONTAINER_ID = "STATE_CONTAINER_ID";

    private OrderJsWebViewFragment fragment;
    private int containerId;

    public static void startIt(Context context, String contractNo, String creditType, String form) {
        Intent intent = new Intent(context, OrderOpenBankWebActivity.class);
        intent.putExtra(EXTRA_CONTRACT_NO, contractNo);
        intent.putExtra(EXTRA_CREDIT_TYPE, creditType);
        intent.putExtra(EXTRA_FORM, form);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedBaseLayout() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityBaseWebviewBinding binding = ActivityBaseWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the saved id is reused, so the container keeps the id the fragment manager
        // stored; on a first start View.generateViewId gives an id that clashes with no resource
        // id.
        containerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_CONTAINER_ID) : View.generateViewId();
        binding.webviewContainer.setId(containerId);
        Intent intent = getIntent();
        fragment = OrderJsWebViewFragment.newInstance(intent.getStringExtra(EXTRA_CONTRACT_NO),
                intent.getStringExtra(EXTRA_CREDIT_TYPE), intent.getStringExtra(EXTRA_FORM));
        // commitNow attaches the fragment before initView returns, so the fragment is in place for
        // later calls such as onBackPressed.
        getSupportFragmentManager().beginTransaction().replace(binding.webviewContainer.getId(), fragment).commitNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CONTAINER_ID, containerId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setData() {
    }

    @Override
    public void onBackPressed() {
        // bridgeWebView is null until the fragment has created its web view; when webviewCanGoBack
        // returns true the press is handled by the page and the activity stays open.
        if (fragment.bridgeWebView != null && fragment.webviewCanGoBack()) {
            return;
        }
        super.onBackPressed();
    }
}
