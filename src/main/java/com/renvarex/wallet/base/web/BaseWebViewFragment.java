/*
 * Shows web content in a fragment through a JsBridge WebView. The content can be a URL, inline
 * HTML, or a form POST, as described by the argument bundle that getArgumentsBundle builds.
 * initView reads those arguments and then calls initLayout. initLayout creates the WebView and
 * wires the title bar (close image, right button, back, tap-to-top). It then applies the settings
 * and clients in initWebviewSetting and picks how to load the content. When a page asks for a file
 * chooser, the request goes to the inner WebViewCameraImpl. It asks for permissions, launches
 * photo or video capture, and answers the stored ValueCallback once onActivityResult passes the
 * result on. The lifecycle overrides pause, resume and destroy the WebView, and subclasses must
 * implement afterInitView.
 */
package com.renvarex.wallet.base.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.renvarex.ad.LLWJsInterface;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.web.NativeJsHandler.RightBtnInfo;
import com.renvarex.wallet.me.view.activity.ContactUsActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.Const;
import com.renvarex.wallet.utils.ImageUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.WebDownloadApkUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * 集成网页显示的fragment，主要用于统一客户端与H5开发的网页显示。
 * 默认是有简单gui的界面。
 */
public abstract class BaseWebViewFragment extends BaseFragment {
    private static final String TAG = "BaseWebViewFragment";
    public static String urlRegularExpression = "(((http|ftp|https)://)|www)(([a-zA-Z0-9\\._-]+\\.["
            + "a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/["
            + "a-zA-Z0-9\\&%_\\./-~-]*)?";

    /**
     * Created in initWebviewSetting only when the hosting activity is a CustomWebViewActivity; for
     * any other host it stays null.
     */
    public  LLWJsInterface llwJsInterface;
    /**
     * Set to true by the first onPageFinished and never reset in this class; the title tap uses it
     * to decide whether scroll-to-top script can run.
     */
    protected boolean isWebPageFinished = false;
    protected ProgressBar pBar;
    /**
     * Built in initWebviewSetting with this fragment and the WebView, and exposed to page scripts
     * under the name "df".
     */
    protected NativeMethod nativeMethod;
    /*************
     * 界面成员
     **********/
    protected TextView tv_title;
    protected LinearLayout ll_bottom;
    /**
     * Created by createWebView inside initLayout and set to null in onDestroy, so code that runs
     * after destruction sees null.
     */
    public BridgeWebView bridgeWebView;

    /*****************
     * 其他
     ***************/
    private String webUrl;
    private String webTitle;
    private String htmlContent;
    private FrameLayout mContainer;
    private boolean needTitleBar = true;
    private Activity mActivity;
    private View rootView;
    private Bundle mExtrasBundle;
    /**
     * True when extras carry type "loadUrl"; in that case htmlContent holds an address to load,
     * not markup.
     */
    private boolean isLoadUrl;    //是否直接调用loadUrl方法

    /**
     * Keys written here are the ones initView reads back. The extras bundle is nested only when it
     * is non-null, and initView reads a missing needTitleBar as true.
     */
    public static Bundle getArgumentsBundle(String url, String title, boolean needTitleBar, boolean needCloseImage, String htmlContent, Bundle extras) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putString("webTitle", title);
        bundle.putBoolean("needTitleBar", needTitleBar);
        bundle.putBoolean("needCloseImage", needCloseImage);
        bundle.putString("htmlContent", htmlContent);
        if (extras != null) {
            bundle.putBundle("extras", extras);
        }
        return bundle;
    }

    /**
     * Returns webUrl normalised by handleUrl; a null webUrl comes back as an empty string.
     */
    private String getUrlNotNull() {
        return handleUrl(webUrl);
    }

    private String handleUrl(String url) {
        String tmpUrl = url;
        if (StringUtils.isNull(url)) {
            tmpUrl = "";
        }
        if (tmpUrl.indexOf("www.") == 0 || tmpUrl.indexOf("wap.") == 0) {
            tmpUrl = "http://" + tmpUrl;
        }
        return tmpUrl;
    }

    /**
     * Read from the arguments; it matters only when the title bar is shown, where it makes the
     * left image finish the activity.
     */
    private boolean needCloseImage;            //是否显示关闭图片

    /**
     * 加载控件界面和默认数据
     */
    private void initLayout() {
        // 标题
        tv_title = baseLayout.top_tab_center_title;
        // 进度条
        pBar = rootView.findViewById(R.id.pb_web);
        // 自定义底部布局
        ll_bottom = rootView.findViewById(R.id.ll_bottom);
        // 网页容器
        mContainer = rootView.findViewById(R.id.web_container);
        // 网页
        bridgeWebView = createWebView();
        // A subclass override of createWebView that returns null would leave every later step
        // without a view, so this fails fast.
        if (bridgeWebView == null) {
            throw new IllegalStateException("webview can't be null");
        }
        // Fills the container in both directions; the progress bar and bottom layout come from the
        // inflated layout around it.
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bridgeWebView.setLayoutParams(linearParams);
        mContainer.addView(bridgeWebView);

        // With no title bar, none of the close, right-button, back or title-tap listeners are
        // attached.
        if (needTitleBar) {
            if (needCloseImage) {
                baseLayout.setLeftImageListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.finish();
                    }
                });
            }
            if (mExtrasBundle != null) {
                // The right button appears only when the extras carry a RightBtnInfo parcel under
                // "rightBtn".
                final RightBtnInfo rightBtnInfo = mExtrasBundle.getParcelable("rightBtn");
                if (rightBtnInfo != null) {
                    baseLayout.setRightBtnListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Jump type "30" with empty params saves a screenshot of the page
                            // after a storage-permission explanation dialog; any other combination
                            // is handed to RouteUtils.
                            if ("30".equals(rightBtnInfo.jumpType) && TextUtils.isEmpty(rightBtnInfo.jumpParams)) {
                                new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_WRITE_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
                                    @Override
                                    public void onConfirm() {
                                        //权限
                                        saveDisposable = new RxPermissions(mBaseContext)
                                                .requestEach(ContactUsActivity.PERMISSION_STORAGE)
                                                .flatMap(new Function<Permission, ObservableSource<Permission>>() {
                                                    @Override
                                                    public ObservableSource<Permission> apply(final Permission permission) {
                                                        return Observable.just(permission);
                                                    }
                                                })
                                                .buffer(1)
                                                .subscribe(new Consumer<List<Permission>>() {
                                                    @Override
                                                    public void accept(List<Permission> permissions) {
                                                        // buffer(1) wraps each emitted permission result in
                                                        // a one-element list, so this loop sees one
                                                        // permission per call and starts one save for each
                                                        // granted one.
                                                        for (Permission permission : permissions) {
                                                            if (permission.granted) {
                                                                // ImageUtils.viewShot runs on the io scheduler and
                                                                // results come back on the main thread. If onError
                                                                // fires, the onComplete in finally is ignored by
                                                                // RxJava, so hideLoading runs once either way.
                                                                Observable.create(new ObservableOnSubscribe<Integer>() {
                                                                    @Override
                                                                    public void subscribe(ObservableEmitter<Integer> observableEmitter) {
                                                                        try {
                                                                            ImageUtils.viewShot(bridgeWebView, "示例图片", mBaseContext);
                                                                            observableEmitter.onNext(0);
                                                                        } catch (Exception e) {
                                                                            observableEmitter.onError(e);
                                                                        } finally {
                                                                            observableEmitter.onComplete();
                                                                        }
                                                                    }
                                                                }).subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                                                                    @Override
                                                                    public void onSubscribe(@NonNull Disposable d) {
                                                                        // Runs on the subscribing thread before the capture
                                                                        // starts, pairing with the hideLoading in onError or
                                                                        // onComplete.
                                                                        showLoading();
                                                                    }

                                                                    @Override
                                                                    public void onNext(@NonNull Integer integer) {
                                                                    }

                                                                    @Override
                                                                    public void onError(@NonNull Throwable e) {
                                                                        ToastUtils.showShortToast("图片保存失败");
                                                                        hideLoading();
                                                                    }

                                                                    @Override
                                                                    public void onComplete() {
                                                                        hideLoading();
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }).show();
                            } else {
                                // Any jump type other than the screenshot case, or type "30" with
                                // params, is routed through RouteUtils with the button's
                                // parameters.
                                RouteUtils.route(mBaseContext, rightBtnInfo.jumpType, rightBtnInfo.jumpParams, null);
                            }

                        }
                    }, rightBtnInfo);
                }
            }
            baseLayout.setBackClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button first steps back through WebView history (webviewCanGoBack
                    // goes back as a side effect) and finishes the activity only when there is no
                    // history left.
                    if (!webviewCanGoBack()) {
                        mActivity.finish();
                    }
                }
            });
            tv_title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isWebPageFinished && bridgeWebView != null) {
                        // Only after a page has finished loading, a title tap runs script that
                        // scrolls the page to the top.
                        bridgeWebView.loadUrl("javascript:scrollTo(0,0);");
                    }
                }
            });

        } else {
            // Hides the title bar when the arguments ask for no title bar.
            baseLayout.setTitleBarAndStatusBar(false, true);
        }
        // 初始化Webview
        initWebviewSetting(bridgeWebView);
        // 根据数据加载webview
        if (StringUtils.isNotNull(htmlContent)) {

            if (isPostForm) {
                //deal with post form
                JSONObject jsonObject = JSON.parseObject(htmlContent);
                StringBuilder postBuilder = new StringBuilder();
                for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                    // For one pay-channel value the payUrl entry is left out of the body but is
                    // still used as the POST target.
                    if ("pingan".equals(payChannel) && "payUrl".equals(entry.getKey())) {
                        continue;
                    }
                    postBuilder.append(Uri.encode(entry.getKey())).append("=").append(Uri.encode(String.valueOf(entry.getValue()))).append("&");
                }
                // Removes the trailing "&" added after the last pair.
                postBuilder.deleteCharAt(postBuilder.length() - 1);
                String url = jsonObject.getString("payUrl");
                // The body is sent as UTF-8 bytes, matching the form-encoded string built above.
                bridgeWebView.postUrl(url, postBuilder.toString().getBytes(StandardCharsets.UTF_8));
            } else if (isLoadUrl) {
                LogUtil.d("webview--->" + htmlContent);
                bridgeWebView.loadUrl(htmlContent);
            } else {
                //拼接html代码，后期可以使用
                LogUtil.d("webview--->" + htmlContent);
                // A null base URL gives the inline HTML no origin, so relative links and resources
                // in it have nothing to resolve against.
                bridgeWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            }
        } else {
            loadUrlWithWhite(getUrlNotNull());
        }
    }

    private void loadUrlWithWhite(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {

            } else {
                //非http协议
                if (url.startsWith("yy://")) {
                } else {
                    try {
                        Intent intent;
                        // url是一个intent://开始的字串
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Adding BROWSABLE limits resolution to activities that accept launches
                        // from web links.
                        intent.addCategory("android.intent.category.BROWSABLE");
                        if (mBaseContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            //Intent can be launched by some app.
                            mBaseContext.startActivity(intent);
                            // The hosting activity closes after handing off, and the return skips
                            // the loadUrl below.
                            mActivity.finish();
                            return;
                        } else {
                            //未检测到客户端
                            ToastUtils.showShortToast("未检测到客户端，请安装后重试。");
                        }
                    } catch (Exception e) {
                        //未检测到客户端
                        ToastUtils.showShortToast("未检测到客户端，请安装后重试。");
                    }
                }
            }
        }
        bridgeWebView.loadUrl(url);
    }

    /**
     * 如果子类想要使用不同的WebView，可以重写这个方法， 不能返回为null
     */
    protected BridgeWebView createWebView() {
        // Default factory used by initLayout; overrides must not return null or initLayout throws.
        return new BridgeWebView(mBaseContext);
    }

    /**
     * 获取webview的容器view
     */
    protected View getWebContainer() {
        // Returns null until initLayout has run.
        return mContainer;
    }

    /**
     * 初始化Fragment的各种状态，这里会默认初始化标题栏，而后才允许子类进一步进行实例数据加载
     * 子类在实例化中可以继承此方法，但是一定要必须调用super.initView
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so root layout params from the XML are not applied.
        rootView = inflater.inflate(R.layout.fragment_base_webview, null);
        mActivity = this.mBaseContext;

        // Without arguments, every field keeps its default: title bar shown, no close image, and
        // an empty URL loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            webUrl = bundle.getString("webUrl");
            webTitle = bundle.getString("webTitle");
            // Defaults to true so that bundles built without this key still show the title bar.
            needTitleBar = bundle.getBoolean("needTitleBar", true);
            needCloseImage = bundle.getBoolean("needCloseImage");
            htmlContent = bundle.getString("htmlContent");
            mExtrasBundle = bundle.getBundle("extras");
            if (mExtrasBundle != null) {
                String loadType = mExtrasBundle.getString("type");
                // The extras "type" chooses postForm, loadUrl, or neither for any other value;
                // "pay-channel" is read only for the post-form body.
                isPostForm = "postForm".equals(loadType);
                isLoadUrl = "loadUrl".equals(mExtrasBundle.getString("type"));
                payChannel = mExtrasBundle.getString("pay-channel");
            }
        }
        // initLayout depends on the fields read above, and afterInitView runs only after the
        // WebView exists and its first load has been issued.
        initLayout();
        afterInitView();
        return rootView;
    }

    /**
     * Called when initView finished
     */
    protected abstract void afterInitView();

    /**
     * html标签信息，非http网址内容
     */
    public boolean fillWebviewWithHtmlData(WebView bridgeWebView) {
        return false;
    }

    /**
     * 有需要去实现，用于处理上面自定义的url内容
     */
    protected Intent getIntentFromUrl(Context context, String url) {
        // Consulted first on every navigation in shouldOverrideUrlLoading; a non-null intent is
        // started and the navigation is consumed.
        return null;
    }

    @Override
    protected void setListener() {

    }

    // -----------------------------------------------------------------------------
    // -------------------------------WebView相关
    // 开始--------------------------------
    // -----------------------------------------------------------------------------

    /**
     * 初始化webview的基本配置
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebviewSetting(final BridgeWebView webview) {
        /*********** 通用设置 ***********/
        WebSettings settings = webview.getSettings();
        //支持js
        webview.getSettings().setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        settings.setSupportZoom(true);//支持缩放
        // Built-in zoom is kept so pinch zoom works, while the next line hides the on-screen zoom
        // buttons.
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        webview.getSettings().setDisplayZoomControls(false);  //隐藏原生缩放控件
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局,一共四种方式,默认的是NARROW_COLUMNS
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setAllowFileAccessFromFileURLs(false);//禁止file URL中的js访问其他file URL
        //设置默认字符编码
        settings.setDefaultTextEncodingName("UTF-8");
        //设置UserAgent
        String oldUserAgent = webview.getSettings().getUserAgentString();
        // Pages and servers see the WebView's default user agent followed by Const.jsWebAgentPlus.
        String newUserAgent = oldUserAgent + Const.jsWebAgentPlus;
        webview.getSettings().setUserAgentString(newUserAgent);
        //本地dom存储
        settings.setDomStorageEnabled(true);
        // Together with LOAD_NO_CACHE, pages are fetched from the network each time rather than
        // served from cache.
        settings.setAppCacheEnabled(false);//禁止网页应用缓存
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Location requests from pages reach onGeolocationPermissionsShowPrompt below, which asks
        // the user.
        settings.setGeolocationEnabled(true);
        settings.setLoadsImagesAutomatically(true); //自动加载图片

        settings.setPluginState(android.webkit.WebSettings.PluginState.ON);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // NativeMethod is given both this fragment and the WebView, and it is reachable from page
        // script as window.df.
        nativeMethod = new NativeMethod(this, webview);
        webview.addJavascriptInterface(nativeMethod, "df");

        if (mActivity instanceof CustomWebViewActivity) {
            // Exposed to page script as window.android, but only inside CustomWebViewActivity.
            llwJsInterface = new LLWJsInterface((CustomWebViewActivity) mActivity,webview);
            webview.addJavascriptInterface(llwJsInterface, "android");
        }
        // Removes three names that older platform WebViews register on their own, so page script
        // cannot reach them.
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load on HTTPS pages; the API is
            // available only from LOLLIPOP on.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        /*********** client方法 ***********/
        webview.setWebViewClient(new BridgeWebViewClient(webview) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the subclass hook, so onPageFinishedInBase already sees
                // the page as finished.
                isWebPageFinished = true;
                onPageFinishedInBase(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Passes the configured BridgeWebView rather than the callback's view parameter to
                // the subclass hook.
                onPageStartedInBase(webview, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //针对不同协议处理非http请求url
                Intent intent = getIntentFromUrl(mBaseContext, url);
                if (intent != null) {
                    BaseWebViewFragment.this.startActivity(intent);
                    return true;
                } else {
                    if (url.endsWith(".apk") && WebDownloadApkUtils.isAppUrl(url)) {
                        String[] split = url.split("/");
                        int length = split.length;
                        if (length > 1) {
                            WebDownloadApkUtils utils = new WebDownloadApkUtils();
                            utils.downloadAndInstall(mActivity, url, split[split.length - 1].replace(".apk", ""));
                            return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        /*********** chromeclient方法 ***********/
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is copied to the app log with its level, source and line
                // number.
                LogUtil.d("console---2>[" + consoleMessage.messageLevel() + "] "
                        + consoleMessage.message() + "(" + consoleMessage.sourceId()
                        + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog cannot be dismissed without a choice, and each choice is sent with
                // retain=false, so the same origin is asked again next time.
                new AlertDialog.Builder(mActivity)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden; for any lower value it is made visible again if needed
                // and updated, so a new load reshows it.
                if (newProgress == 100) { // 网页加载完毕
                    pBar.setVisibility(View.GONE);
                } else { // 加载中
                    if (pBar.getVisibility() == View.GONE) {
                        pBar.setVisibility(View.VISIBLE);
                    }
                    pBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // A title passed in the arguments always wins over the page's own title.
                if (TextUtils.isEmpty(webTitle)) {
                    tv_title.setText(title);
                } else {
                    tv_title.setText(webTitle);
                }

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");

                // Only the first accept type drives the chooser; an empty list is answered at once
                // with an empty array so the page is not left waiting.
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes == null || acceptTypes.length == 0) {
                    filePathCallback.onReceiveValue(new Uri[0]);
                    return true;
                }
                // doCameraV5 stores the callback and answers it later from onActivityResult, or
                // right away for unsupported types.
                cameraImpl.doCameraV5(filePathCallback, acceptTypes[0]);
                if (acceptTypes[0].contains("vedio")) {

                } else if (acceptTypes[0].contains("image")) {

                }
                return true;
            }

            // These openFileChooser overloads are not part of the public WebChromeClient API;
            // older platform WebViews look them up by signature. This one-argument form always
            // asks for an image.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
                cameraImpl.doCamera(uploadMsg, "image");
            }

            // Raw ValueCallback form; the accept type passes straight through to doCamera.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
                cameraImpl.doCamera(uploadMsg, acceptType);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                cameraImpl.doCamera(uploadMsg, acceptType);
            }
        });
        // Downloads are not handled in the WebView; the URL is handed to any app that can view it,
        // with a toast if none exists.
        webview.setDownloadListener(new DownloadListener() {
            @Override
                //url:下载链接  userAgent:浏览器 contentDisposition:下载资源描述mimetype 媒体格式类型 contentLength:大小
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.i("tag", "url=" + url);
                Log.i("tag", "userAgent=" + userAgent);
                Log.i("tag", "contentDisposition=" + contentDisposition);
                Log.i("tag", "mimetype=" + mimetype);
                Log.i("tag", "contentLength=" + contentLength);
                //交给能处理该链接的程序打开实现下载
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShortToast("未检测到客户端，请安装后重试。");
                }
            }
        });
    }


    /**
     * Read from the extras key "pay-channel"; it only affects which entries go into the post-form
     * body.
     */
    private String payChannel;
    /**
     * True when the extras type is "postForm"; initLayout then treats htmlContent as JSON form
     * fields.
     */
    private boolean isPostForm = false;

    /**
     * Holds at most one pending chooser callback of each kind: the Uri form for the older
     * openFileChooser calls and the Uri[] form for onShowFileChooser. Each is cleared after it is
     * answered so a later request can be stored.
     */
    class WebViewCameraImpl {
        /**
         * Request codes passed to startActivityForResult; onActivityResult below routes results by
         * these values.
         */
        private static final int PHOTO_REQUEST = 100;
        private static final int VIDEO_REQUEST = 120;
        /**
         * Capture target set in takePhoto, returned when the camera result carries no data intent.
         */
        private Uri imageUri;
        ValueCallback<Uri> mUploadMessage;
        ValueCallback<Uri[]> mUploadCallbackAboveL;

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
            // Ignores video results and calls with nothing pending; video results are answered in
            // onActivityResult instead.
            if (requestCode != PHOTO_REQUEST || mUploadCallbackAboveL == null) {
                return;
            }

            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                // No data intent with RESULT_OK means the image was written to imageUri. Any
                // non-OK result leaves results null, which tells the page the choice was
                // cancelled.
                if (intent == null) {
                    results = new Uri[]{imageUri};
                } else {
                    ClipData clipData = intent.getClipData();
                    String dataString = intent.getDataString();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }

                    // When both a clip list and a data string are present, the single data-string
                    // Uri replaces the clip results.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback is answered once and then cleared; a chooser callback left unanswered
            // would block later chooser requests from the page.
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }

        /**
         * Answers any pending callback with null, which the page reads as a cancelled choice, and
         * clears it.
         */
        private void cancelCallback() {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

        /**
         * Shows the camera explanation dialog, then the storage explanation dialog, then requests
         * storage and camera permissions; request emits a single true only when all three are
         * granted.
         */
        private void recordVideo() {
            //开启视频录制
            new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                @Override
                public void onConfirm() {
                 new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        new RxPermissions(BaseWebViewFragment.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                    // Quality 1 asks for high quality, and the duration limit caps
                                    // the recording at 10 seconds.
                                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                                    // The result returns through the fragment's onActivityResult
                                    // with VIDEO_REQUEST.
                                    startActivityForResult(intent, VIDEO_REQUEST);
                                } else {
                                    ToastUtils.showShortToast("请打开读取文件和摄像头权限");
                                    // Answering the callback on denial keeps the page from waiting
                                    // on a chooser that never opens.
                                    cancelCallback();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                 }).show();
                }
            }).show();

        }

        private void takePhoto() {
            // 拍照
            new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                @Override
                public void onConfirm() {
                    new ApplyPermissionsTipsDialog(mBaseContext, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
                        @Override
                        public void onConfirm() {
                            new RxPermissions(BaseWebViewFragment.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {   //已经开启
                                        // The file goes in the app's external files directory and
                                        // is named from the thread-time millisecond count plus
                                        // ".jpg".
                                        File takeFile = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                                        imageUri = Uri.fromFile(takeFile);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            imageUri = FileProvider.getUriForFile(mBaseContext, "com.renvarex.wallet.fileprovider", takeFile);
                                        }
                                        // Starts capture into imageUri; the result comes back as
                                        // PHOTO_REQUEST.
                                        PhotoUtils.takePicture(BaseWebViewFragment.this, imageUri, PHOTO_REQUEST);
                                    } else {   //请开启权限
                                        ToastUtils.showShortToast("请打开读取文件和摄像头权限");
                                        cancelCallback();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }).show();
                }
            }).show();

        }

        /**
         * 根据类型采取相机
         */
        public void doCamera(final ValueCallback<Uri> uploadMessage, String acceptType) {
            // An empty accept type is answered with Uri.EMPTY and nothing is stored.
            if (TextUtils.isEmpty(acceptType)) {
                uploadMessage.onReceiveValue(Uri.EMPTY);
                return;
            }
            mUploadMessage = uploadMessage;
            if (acceptType.contains("video")) {
                recordVideo();
            } else if (acceptType.contains("image")) {
                takePhoto();
            } else {
                uploadMessage.onReceiveValue(Uri.EMPTY);
            }
        }

        /**
         * Same selection as doCamera, for the Uri[] callback; empty or unsupported types are
         * answered with an empty array.
         */
        public void doCameraV5(final ValueCallback<Uri[]> uploadCallbackAboveL, String acceptType) {
            if (TextUtils.isEmpty(acceptType)) {
                uploadCallbackAboveL.onReceiveValue(new Uri[0]);
                return;
            }
            mUploadCallbackAboveL = uploadCallbackAboveL;
            if (acceptType.contains("video")) {
                recordVideo();
            } else if (acceptType.contains("image")) {
                takePhoto();
            } else {
                uploadCallbackAboveL.onReceiveValue(new Uri[0]);
            }
        }

        /**
         * Routes by request code; codes other than PHOTO_REQUEST and VIDEO_REQUEST are ignored.
         */
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            if (requestCode == PHOTO_REQUEST) {
                if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                    return;
                }
                Uri path = null;
                // path stays null unless the result is OK and comes with a data intent.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    path = intent.getData();
                }
                // for 5.0
                if (mUploadCallbackAboveL != null) {
                    // The array callback takes priority; onActivityResultAboveL reads clip data
                    // and imageUri instead of path.
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (mUploadMessage != null) {
                    // With the single-Uri callback, a camera that wrote to imageUri and returned
                    // no intent produces null here.
                    mUploadMessage.onReceiveValue(path);
                    mUploadMessage = null;
                }
            } else if (requestCode == VIDEO_REQUEST) {//视频
                if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                    return;
                }
                Uri path = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    path = intent.getData();
                }
                // for 5.0
                if (mUploadCallbackAboveL != null) {
                    // OK sends a one-element array holding path, which may be null; anything else
                    // sends an empty array.
                    if (resultCode == Activity.RESULT_OK) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{path});
                        mUploadCallbackAboveL = null;
                    } else {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[0]);
                        mUploadCallbackAboveL = null;
                    }
                } else if (mUploadMessage != null) {

                    if (resultCode == Activity.RESULT_OK) {
                        mUploadMessage.onReceiveValue(path);
                        mUploadMessage = null;
                    } else {
                        // A cancelled or failed video on the older callback is answered with
                        // Uri.EMPTY rather than null.
                        mUploadMessage.onReceiveValue(Uri.EMPTY);
                        mUploadMessage = null;
                    }

                }
            }
        }
    }

    /**
     * Created with the fragment so that chooser callbacks and capture results share one instance.
     */
    private WebViewCameraImpl cameraImpl = new WebViewCameraImpl();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the camera helper ignores codes it did not start.
        cameraImpl.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called in onPageStarted method
     */
   public void onPageStartedInBase(WebView webview, String url, Bitmap favicon) {
    }

    /**
     * Called in onPageFinished method
     */
   public void onPageFinishedInBase(WebView webview, String url) {
    }

    @Override
    public void initDataDelay() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the top-left image finishes the hosting activity.
        if (v == baseLayout.top_left_image) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {

        // The WebView is emptied and destroyed, then detached from its container. The field is
        // then cleared so later calls see null, and any screenshot subscription is disposed.
        if (bridgeWebView != null) {
            bridgeWebView.removeAllViews();
            bridgeWebView.destroy();
            if (mContainer != null) {
                mContainer.removeView(bridgeWebView);
            }
        }
        bridgeWebView = null;
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }

    // 处理webview.onPause()的生命周期
    @Override
    public void onPause() {
        // Pauses WebView timers and media along with the fragment.
        if (bridgeWebView != null) {
            bridgeWebView.onPause();
        }
        super.onPause();
    }

    // 处理webview.onResume()的生命周期
    @Override
    public void onResume() {
        // Resumes the WebView before the base class's resume work.
        if (bridgeWebView != null) {
            bridgeWebView.onResume();
        }
        super.onResume();
    }

    /**
     * 加载一个新的网址，与当前url相同时不做处理
     */
    public void reloadUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.equals(webUrl)) {
            return;
        }

        webUrl = url;
        if (bridgeWebView != null) {
            bridgeWebView.loadUrl(webUrl);
        }
    }

    /**
     * webview后退一步
     *
     * @return 返回true，表示webview可以后退；返回false，表示webview没有地方后退了
     */
    public boolean webviewCanGoBack() {
        // Going back is a side effect of this check; callers that only want to test for history
        // will also navigate.
        if (bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds only the storage-permission subscription from the right-button screenshot flow;
     * onDestroy disposes it.
     */
    private Disposable saveDisposable;

}
