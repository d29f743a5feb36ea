/*
 * Hosts a bridged WebView page inside the shared title-bar layout. initView inflates the container
 * and creates the BridgeWebView, then sets up progress and title handling, registers the handlers
 * a subclass supplies, and loads the URL from the intent. Subclasses fill registerHashMap in
 * putMethodAndCallBack. registerHandler wraps each entry so native code runs first and decides
 * whether a reply goes back to the page. Back navigation walks the WebView history before
 * finishing. Pause and resume are forwarded to the WebView, and onDestroy tears it down.
 */
package com.renvarex.wallet.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.renvarex.wallet.R;
import com.renvarex.wallet.utils.Const;

import java.util.HashMap;
import java.util.Map;

/**
 * JsBridge基类
 */
public abstract class BaseJsBridgeActivity extends BaseActivity {

    /**
     * Maps handler names to callbacks and is recreated empty on every registerHandler call. Only
     * entries added during putMethodAndCallBack get registered with the bridge.
     */
    protected HashMap<String, NativeJsCallBack> registerHashMap;

    /**
     * Created in code rather than from the layout, and set to null in onDestroy, so the pause and
     * resume forwarding check it for null.
     */
    protected BridgeWebView bridgeWebView;
    protected TextView tvTitle;
    private ProgressBar progressBar;
    private LinearLayout webContainer;

    // js -> native 回调接口
    public interface NativeJsCallBack {
        /**
         * Called first for every call from the page. Returning true makes the wrapper send
         * handleInJs's result through function; returning false leaves any reply to the
         * implementation.
         */
        boolean handleInNative(String data, CallBackFunction function);

        /**
         * Evaluated only after handleInNative returned true; the returned string is the response
         * the page receives.
         */
        String handleInJs(String data);
    }

    @Override
    public void setData() {

    }

    private String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        //处理以“www.”,"wap."开头的url
        if (url.indexOf("www.") == 0 || url.indexOf("wap.") == 0) {
            url = "http://" + url;
        }
        return url;
    }

    /**
     * setup webview
     * 配置 webView
     */
    private void setupWebView() {
        bridgeWebView.getSettings().setUserAgentString(bridgeWebView.getSettings().getUserAgentString() + Const.jsWebAgentPlus);
        //显示加载进度和网页标题
        bridgeWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again if an earlier load hid
                // it, so later navigations also show progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed in the intent takes priority; the page's own title is shown only
                // when none was passed.
                if (TextUtils.isEmpty(getActivityTitle())) {
                    tvTitle.setText(title);
                } else {
                    tvTitle.setText(getActivityTitle());
                }
            }
        });
    }

    /**
     * @param handlerName event type
     * @param data        event data
     * @param function    call back function
     */
    protected void callHandler(String handlerName, String data, CallBackFunction function) {
        if (data == null) {
            data = "";
        }
        bridgeWebView.callHandler(handlerName, data, function);
    }

    /**
     * 获取标题
     */
    public String getActivityTitle() {
        return getIntent().getStringExtra("customWebTitleKey");
    }

    /**
     * 获取WebUrl
     */
    public String getWebviewUrl() {
        return getIntent().getStringExtra("customWebUrlKey");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: the container must exist before the WebView is added, and handlers are
        // registered before loadUrl so the page can call them as soon as it runs.
        setContentView(R.layout.layout_base_js_bridge);
        progressBar = (ProgressBar) findViewById(R.id.pb_web);
        webContainer = (LinearLayout) findViewById(R.id.ll_container);
        tvTitle = baseLayout.top_tab_center_title;
        // The title-bar arrow follows the same rule as onBackPressed: go back in history first,
        // finish only when there is none.
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bridgeWebView.canGoBack()) {
                    bridgeWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        bridgeWebView = new BridgeWebView(mBaseContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bridgeWebView.setLayoutParams(layoutParams);
        webContainer.addView(bridgeWebView);

        setupWebView();
        registerHandler();
        bridgeWebView.loadUrl(formatUrl(getWebviewUrl()));
    }

    public abstract void putMethodAndCallBack();

    @Override
    public void onBackPressed() {
        if (bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (bridgeWebView != null) {
            bridgeWebView.removeAllViews();
            bridgeWebView.destroy();
            if (bridgeWebView.getParent() != null) {
                ((ViewGroup) bridgeWebView.getParent()).removeView(bridgeWebView);
            }
        }
        // Clearing the field makes later onPause and onResume calls skip the destroyed WebView.
        bridgeWebView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bridgeWebView != null) {
            bridgeWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bridgeWebView != null) {
            bridgeWebView.onResume();
        }
    }

    protected void registerHandler() {
        registerHashMap = new HashMap<>();
        putMethodAndCallBack();
        if (registerHashMap.isEmpty()) {
            return;
        }

        for (Map.Entry<String, NativeJsCallBack> listEntry : registerHashMap.entrySet()) {
            final String handlerName = listEntry.getKey();
            final NativeJsCallBack callBack = listEntry.getValue();
            // Entries with a null or empty name are skipped. Because keys are HashMap keys, each
            // name maps to exactly one callback.
            if (!TextUtils.isEmpty(listEntry.getKey())) {
                bridgeWebView.registerHandler(handlerName, new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        boolean isCallBackJs = callBack.handleInNative(data, function);
                        if (isCallBackJs) {
                            // 返回状态给js
                            function.onCallBack(callBack.handleInJs(data));
                        }
                    }
                });
            }
        }
    }

}
