/*
 * Hosts a JsWebViewFragment that shows a web address or given HTML content. Every startIt overload
 * ends in start, which writes the intent extras; initView reads them back to build the fragment
 * and puts it into a container whose view id is generated once and saved across recreation. A back
 * press first offers the fragment a step back in web history. The public ad fields are set by
 * other code; onDestroy only dismisses adDialog.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.web.JsWebViewFragment;
import com.renvarex.wallet.databinding.ActivityBaseWebviewBinding;
import com.renvarex.wallet.widget.dialog.BottomAdDialog;

/**
 * The app's H5 screen: hosts a JsWebViewFragment for a URL or for HTML content (a payment form),
 * with an optional close button and extras (load type, pay channel, right button) for the page.
 */
public class CustomWebViewActivity extends BaseActivity {
    /**
     * These extra keys are protected so that subclasses calling start write the same keys this
     * class reads.
     */
    protected static final String EXTRA_URL = "EXTRA_URL";
    protected static final String EXTRA_TITLE = "EXTRA_TITLE";
    protected static final String EXTRA_SHOW_CLOSE = "EXTRA_SHOW_CLOSE";
    protected static final String EXTRA_HTML = "EXTRA_HTML";
    protected static final String EXTRA_TYPE = "EXTRA_TYPE";
    protected static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";

    public JsWebViewFragment jsWebViewFragment;
    /** Ad state kept for the page's game/ad JS interface. */
    public BottomAdDialog adDialog;
    public TTRewardVideoAd mTTRewardVideoAd;
    public TTRewardVideoAd adRewardManager;
    public String adOrderid;
    public boolean isGamePage;
    private static final String STATE_CONTAINER_ID = "STATE_CONTAINER_ID";
    /**
     * The generated id of the fragment container, kept so it can be saved in onSaveInstanceState.
     */
    private int containerId;

    public static void startIt(Context context, String url, String title) {
        startIt(context, url, title, false);
    }

    public static void startIt(Context context, String url, String title, boolean showCloseBtn) {
        startIt(context, url, title, showCloseBtn, null);
    }

    public static void startIt(Context context, String url, String title, boolean showCloseBtn, String htmlContent) {
        startIt(context, url, title, showCloseBtn, htmlContent, null, null);
    }

    /**
     * This overload takes every option. The shorter overloads pass false for showCloseBtn and null
     * for the HTML content, type and extras they lack.
     */
    public static void startIt(Context context, String url, String title, boolean showCloseBtn, String htmlContent, String type, Bundle extras) {
        start(context, CustomWebViewActivity.class, url, title, showCloseBtn, htmlContent, type, extras);
    }

    /**
     * The activity class is a parameter so that a subclass can open itself with exactly the same
     * extras.
     */
    protected static void start(Context context, Class<?> cls, String url, String title, boolean showCloseBtn, String htmlContent, String type, Bundle extras) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SHOW_CLOSE, showCloseBtn);
        intent.putExtra(EXTRA_HTML, htmlContent);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_BUNDLE, extras);
        // FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedBaseLayout() {
        // No base title layout wraps this screen. The title extra goes to the fragment instead.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ActivityBaseWebviewBinding binding = ActivityBaseWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the saved id is used again, so the container has the id the fragment
        // manager used to restore its fragment. On a first start a fresh id is generated.
        containerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_CONTAINER_ID) : View.generateViewId();
        binding.webviewContainer.setId(containerId);
        Intent intent = getIntent();
        jsWebViewFragment = JsWebViewFragment.newInstance(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_TITLE),
                true, intent.getBooleanExtra(EXTRA_SHOW_CLOSE, false), intent.getStringExtra(EXTRA_HTML), intent.getBundleExtra(EXTRA_BUNDLE));
        // commitNow attaches the fragment at once, so jsWebViewFragment is already in place when
        // initView returns.
        getSupportFragmentManager().beginTransaction().replace(binding.webviewContainer.getId(), jsWebViewFragment).commitNow();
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
        // If the fragment and its web view exist and webviewCanGoBack returns true, the press is
        // consumed and the activity stays open.
        if (jsWebViewFragment != null && jsWebViewFragment.bridgeWebView != null && jsWebViewFragment.webviewCanGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window does not outlive
        // the activity.
        if (adDialog != null) {
            adDialog.dismiss();
        }
        super.onDestroy();
    }
}
