/*
 * Hosts a DWebView that opens the redirect URL passed in the fragment arguments, and hands the
 * WebView's and the activity's events to pluggable parts. onCreate registers JsCallImpl and one
 * control per registered factory. onActivityCreated initialises them, onCreateView builds the
 * binding by hand, and onViewCreated sets up the WebView clients and settings before loading the
 * page. Navigation, request interception and file choosing go to webViewListeners in order, and
 * the first that claims an event wins. Activity results, new intents, permission results and
 * lifecycle steps fan out to activityCallbacks. Camera requests from the page are bridged to
 * runtime permissions through permissionState, which holds the pending request across the system
 * dialog round trip.
 */
package com.rensavex.vdi;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rensavex.R;
import com.rensavex.VDIParam;
import com.rensavex.common.base.BaseFragment;
import com.rensavex.common.base.Logger;
import com.rensavex.common.base.PermissionDialog;
import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.common.ui.Toasts;
import com.rensavex.common.ui.WeConfirmDialog;
import com.rensavex.common.utils.PermissionHelper;
import com.rensavex.common.vdi.ActivityCall;
import com.rensavex.common.vdi.ActivityCallback;
import com.rensavex.common.vdi.VdiControl;
import com.rensavex.common.vdi.VdiControlFactory;
import com.rensavex.common.vdi.VdiControlRegistry;
import com.rensavex.common.vdi.WebViewListener;
import com.rensavex.databinding.ButtonBarBinding;
import com.rensavex.databinding.WebPreviewBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 1.webView阉割版(简单交互浏览器)
 */
public class VdiFragment extends BaseFragment implements ActivityCall, IntentConsumer {
    private static final String TAG = "VDIFragment";
    /**
     * Passed when asking for runtime permissions and matched in onRequestPermissionsResult and
     * onActivityResult; only results carrying it touch permissionState.
     */
    private static final int PERMISSION_REQUEST_CODE = 1122;
    /**
     * Starts as a default instance so getExitWindowWord can be read before onGetEnvConfig supplies
     * a real one.
     */
    public VdiEnvConfig envConfig = new VdiEnvConfig();
    /**
     * Set in onCreateView and cleared in onDestroy; WebView and delayed callbacks check it for
     * null because they can run after the view is gone.
     */
    public WebPreviewBinding binding;
    /**
     * Read from the "vdiParam" argument in onViewCreated; stays null if the arguments lack it.
     */
    public VDIParam vdiParam;
    /**
     * 页面退出方式
     */
    public boolean backTypeClose;
    /**
     * Reset for every new view and set at the start of destroyWebView, so finishActivity followed
     * by onDestroyView destroys the WebView only once.
     */
    public boolean webViewDestroyed = false;
    /**
     * 页面加载错误
     */
    public boolean loadError = false;

    /**
     * Holds the WebView PermissionRequest waiting on a system permission dialog, with its
     * resources and the Android permissions that were asked for. Only one is tracked at a time.
     */
    public PermissionState permissionState = new PermissionState();

    /**
     * Notified in registration order; this class only adds to the list and never removes from it.
     */
    public List<ActivityCallback> activityCallbacks = new LinkedList<>();

    /**
     * Asked in registration order; for navigation, interception and file choosing the first
     * listener that claims the event stops the loop.
     */
    public List<WebViewListener> webViewListeners = new LinkedList<>();

    /**
     * Receives open, exit, token and config events for every control registered in onCreate.
     */
    public VdiControlRegistry controlRegistry = new VdiControlRegistry();

    /**
     * Returns true as soon as one listener claims the URI, and later listeners are not asked. With
     * no listeners, or none claiming, it returns false and the WebView loads the URL itself.
     */
    public static boolean dispatchLoadUrl(@NonNull VdiFragment fragment, @NonNull Uri uri) {
        for (WebViewListener listener : fragment.webViewListeners) {
            if (listener.onLoadUrl(uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionState state = permissionState;
        // Ignores results for other codes and results that arrive when no WebView request is
        // pending.
        if (requestCode == PERMISSION_REQUEST_CODE && state.pendingRequest != null) {
            // Re-checks the current permission state instead of trusting resultCode, so a
            // permission granted while the other activity was showing still counts.
            boolean checkPermission = PermissionHelper.checkPermission(this, state.pendingPermissions);
            Logger.d("VdiPermissionRequest", "onActivityResult:" + checkPermission);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (checkPermission) {
                    state.grant(state.pendingRequest, state.pendingResources);
                } else {
                    String[] permissions = state.pendingPermissions;
                    // On a partial grant only the resources whose permissions are now held are
                    // granted. A null or empty result denies the request here, whereas
                    // onRequestPermissionsResult opens a settings dialog when the result is empty.
                    String[] resources = state.getGrantableResources(permissions,
                            PermissionHelper.getGrantResults(this, permissions), state.pendingResources);
                    if (resources != null && resources.length != 0) {
                        state.grant(state.pendingRequest, resources);
                    } else {
                        state.deny(state.pendingRequest);
                    }
                }
            }
        }
        // Callbacks get every result, including the permission code handled above.
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed(int code) {
        // In close mode, back leaves the whole page after a confirmation dialog, unless a
        // control's onPrepareExit returns true and takes over the exit.
        if (backTypeClose) {
            if (!controlRegistry.onPrepareExit()) {
                String exitWord = envConfig.getExitWindowWord();
                // An empty or null configured exit word falls back to the built-in prompt.
                WeConfirmDialog dialog = WeConfirmDialog.create(TextUtils.isEmpty(exitWord) ? "确认取消办理？" : exitWord, "确认退出", "#262A32",
                        "继续办理", "#3071F2", R.layout.ss_layout_exit_dialog);
                dialog.setDialogClickListener(new WeConfirmDialog.DialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        dialog.dismiss();
                        // The close type is reported before finishing, so controls hear about the
                        // exit before the activity ends and the WebView is destroyed.
                        onExitVdi(VdiControl.CloseType.back);
                        finishActivity();
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show(requireFragmentManager(), "exitVdi");
            }
        } else {
            // In history mode, back steps through WebView history; only on the first page does it
            // report a back exit, finish and return false.
            if (!binding.webView.canGoBack()) {
                controlRegistry.onExitVdi(VdiControl.CloseType.back);
                finishActivity();
                return false;
            }
            Logger.d(TAG, "webView canGoBack,goBack");
            binding.webView.goBack();
        }
        // True tells the caller that back was consumed.
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds views by hand; each required view is looked up by ID and a missing one throws.
        View view = inflater.inflate(R.layout.ss_fragment_webview, container, false);
        // id holds the ID being looked up, so the final exception names the missing view:
        // reloadLayout if it is absent, otherwise webView.
        int id = R.id.reloadLayout;
        View reloadLayout = view.findViewById(id);
        if (reloadLayout != null) {
            int reloadId = R.id.reload;
            Button button = (Button) reloadLayout.findViewById(reloadId);
            if (button == null) {
                String resourceName = reloadLayout.getResources().getResourceName(reloadId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The reload layout must be a LinearLayout and the inflated root a FrameLayout, or
            // these casts throw.
            ButtonBarBinding header = new ButtonBarBinding((LinearLayout) reloadLayout, button);
            id = R.id.webView;
            DWebView webView = (DWebView) view.findViewById(id);
            if (webView != null) {
                FrameLayout root = (FrameLayout) view;
                binding = new WebPreviewBinding(root, header, webView);
                // A fresh WebView exists now, so destroyWebView must run again for it later.
                webViewDestroyed = false;
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("JavascriptInterface")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DWebView webView = binding.webView;
        //webView 请求焦点
        webView.setFocusable(true);
        // Focus in touch mode lets page inputs receive the soft keyboard.
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Logger.d(TAG, "shouldInterceptRequest:" + url);
                return super.shouldInterceptRequest(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logger.d(TAG, "shouldOverrideUrlLoading:" + request.getUrl());
                    // A listener gets the first chance at every navigation. Anything it does not
                    // claim is left to the WebView's own loading, so navigation never leaves the
                    // WebView.
                    if (dispatchLoadUrl(VdiFragment.this, request.getUrl())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Older overload that parses the string and dispatches it the same way as the
                // request overload.
                Logger.d(TAG, "shouldOverrideUrlLoading:" + url);
                Uri uri = Uri.parse(url);
                if (dispatchLoadUrl(VdiFragment.this, uri)) {
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // errorInfo stays null below M, so the log then shows "null".
                super.onReceivedError(view, request, error);
                String errorInfo = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorInfo = "code:" + error.getErrorCode() + ",desp:" + error.getDescription();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logger.d(TAG, "onReceivedError:request:" + describeRequest(VdiFragment.this, request) +
                            ",error:" + errorInfo);
                    // Only main-frame failures show the reload bar, and subresource errors are
                    // just logged. loadError makes the bar appear once until reloadPage clears it.
                    if (request.isForMainFrame()) {
                        if (!loadError) {
                            loadError = true;
                            // This callback can fire after the view or activity is gone, so the
                            // header is touched only while both exist.
                            if (binding != null && getActivity() != null) {
                                binding.header.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses are only logged and do not set loadError, so the reload bar
                // stays hidden for them.
                super.onReceivedHttpError(view, request, errorResponse);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String reqRef = describeRequest(VdiFragment.this, request);
                    String descRef = "code:" + errorResponse.getStatusCode() + ",reason:" + errorResponse.getReasonPhrase() + ",mime:" + errorResponse.getMimeType();
                    Logger.d(TAG, "onReceivedHttpError:" + reqRef + "," + descRef);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient implementation cancels the load; this override only
                // adds logging around it.
                super.onReceivedSslError(view, handler, error);
                Logger.d(TAG, "onReceivedSslError:" + error);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logger.d(TAG, "shouldInterceptRequest:" + request.getUrl());
                }
                // The first listener returning a non-null response serves the request; otherwise
                // the default null lets the WebView fetch from the network.
                for (WebViewListener webViewListener : webViewListeners) {
                    WebResourceResponse response = webViewListener.shouldInterceptRequest(request);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.d(TAG, "onPageStarted:" + url + ",hasIcon:" + favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d(TAG, "onPageFinished:" + url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.d(TAG, "onLoadResource:" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.d(TAG, "onReceivedError:" + errorCode + "," + description + "," + failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            // Holds the fullscreen view state between onShowCustomView and onHideCustomView for
            // this chrome client.
            public WebViewCustomView customView = new WebViewCustomView();


            /**
             * 全屏播放配置
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // getActivity() may be null here; it is passed on unchanged.
                customView.onShowCustomView(getActivity(), view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                customView.onHideCustomView(getActivity());
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A listener returning true takes ownership of filePathCallback; otherwise the
                // default returns false and no chooser is shown.
                for (WebViewListener listener : webViewListeners) {
                    if (listener.onShowFileChooser(filePathCallback, fileChooserParams)) {
                        return true;
                    }
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                VdiFragment fragment = VdiFragment.this;
                PermissionState state = fragment.permissionState;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Without an activity no permission dialog can be shown, so the request is
                    // denied at once.
                    if (fragment.getActivity() == null) {
                        state.deny(request);
                    } else {
                        // Only VIDEO_CAPTURE maps to an Android permission (CAMERA). For example,
                        // [VIDEO_CAPTURE, AUDIO_CAPTURE] gives grantResources [VIDEO_CAPTURE] and
                        // permissions [CAMERA], and audio is left ungranted.
                        String[] resources = request.getResources();
                        ArrayList<String> grantResources = new ArrayList<>();
                        ArrayList<String> permissions = new ArrayList<>();
                        // only camera capture is supported
                        for (String resource : resources) {
                            if ("android.webkit.resource.VIDEO_CAPTURE".equals(resource)) {
                                grantResources.add(resource);
                                permissions.add("android.permission.CAMERA");
                            }
                        }
                        // If no requested resource is supported, the whole request is denied.
                        if (grantResources.size() == 0) {
                            request.deny();
                        } else {
                            String[] permissionArray = permissions.toArray(new String[permissions.size()]);
                            Logger.d("VdiPermissionRequest", "onPermissionRequest:" + String.join(",", permissions));
                            String[] resourceArray = grantResources.toArray(new String[grantResources.size()]);
                            // Already holding the permission grants the supported resources
                            // without a dialog.
                            if (PermissionHelper.checkPermission(fragment, permissionArray)) {
                                state.grant(request, resourceArray);
                            } else {
                                Logger.d("VdiPermissionRequest", "start requestPermission");
                                // The result comes back later through onRequestPermissionsResult,
                                // which reads these three fields; a second request before then
                                // replaces them.
                                PermissionHelper.requestPermission(fragment, permissionArray, PERMISSION_REQUEST_CODE);
                                state.pendingRequest = request;
                                state.pendingResources = resourceArray;
                                state.pendingPermissions = permissionArray;
                            }
                        }
                    }
                }
            }


            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                super.onPermissionRequestCanceled(request);
                // Cancellation is only logged.
                Logger.d(TAG, "onPermissionRequestCanceled");
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.d(TAG, "onConsoleMessage:"
                        + consoleMessage.messageLevel() + ","
                        + consoleMessage.lineNumber() + ","
                        + consoleMessage.message() + ","
                        + consoleMessage.sourceId());
                // Returning true marks the message handled, so the WebView does not also print it
                // to its own log.
                return true;
            }
        });
        //重新加载
        binding.header.button.setOnClickListener(v -> reloadPage(webView, v));
        //支持JS
        WebSettings mWebSettings = webView.getSettings();
        // The SuppressLint on this method covers enabling JavaScript, which the loaded pages rely
        // on.
        mWebSettings.setJavaScriptEnabled(true);
        //不保存密码
        mWebSettings.setSavePassword(false);
        //使用默认缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 database storage API 功能
        mWebSettings.setDatabaseEnabled(true);
        //开启 DOM storage API 功能
        // HTML5 的 Web Storage API 也需要打开 setDomStorageEnabled(true)
        mWebSettings.setDomStorageEnabled(true);

        // 支持ContentProvider
        mWebSettings.setAllowContentAccess(true);
        // File URLs may load, but the two settings after this keep file-URL pages from reading
        // other files or cross-origin content.
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // Without arguments there is no URL, so a paramError exit is reported, the activity
        // finishes, and the rest of the setup is skipped.
        if (getArguments() == null) {
            Logger.e(TAG, "getArgument null!");
            controlRegistry.onExitVdi(VdiControl.CloseType.paramError);
            finishActivity();
            return;
        }
        vdiParam = getArguments().getParcelable("vdiParam");
        if (vdiParam != null) {
            // Controls receive the parameters and the WebView before the first loadUrl, so they
            // can attach before navigation begins.
            controlRegistry.onOpenVdi(vdiParam, webView);
            String url = vdiParam.getRedirectUrl();
            if (!url.startsWith("http")) {
                Toasts.show(getContext(), "invalid url:" + url);
            } else {
                Logger.d(TAG, "load vdi url:" + url);
                webView.loadUrl(url);
            }
            // The title comes from the same parameters; getActivity() is expected to be attached
            // during onViewCreated.
            getActivity().setTitle(vdiParam.getTitle());
        } else {
            // Arguments without a vdiParam end the page the same way as missing arguments.
            controlRegistry.onExitVdi(VdiControl.CloseType.paramError);
            finishActivity();
        }
    }

    /**
     * Builds a log description of a web resource request.
     */
    public static String describeRequest(@NonNull VdiFragment vdiFragment, @NonNull WebResourceRequest req) {
        // isRedirect exists only from N, so older systems log "unknown" for it.
        return req.getMethod() + " " + req.getUrl() + "\n" +
                "requestHeaders:\n" + req.getRequestHeaders() + "\n" +
                "hasGesture:" + req.hasGesture() + ",isForMainFrame:" + req.isForMainFrame() +
                ",isRedirect:" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? req.isRedirect() : "unknown");
    }

    /**
     * Clears loadError and reloads. After 500 ms the reload bar is hidden only if no main-frame
     * error has arrived: an error at 300 ms keeps it shown, and one after 500 ms shows it again
     * through onReceivedError.
     */
    private void reloadPage(DWebView webView, View v) {
        loadError = false;
        webView.reload();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!loadError && binding != null && getActivity() != null) {
                    binding.header.getRoot().setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    @Override
    public void acceptIntent(Intent intent) {
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onNewIntent(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionState state = permissionState;
        // Only this fragment's request code with a pending WebView request is handled, and only on
        // LOLLIPOP and later, where PermissionRequest exists.
        if (requestCode == PERMISSION_REQUEST_CODE && state.pendingRequest != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Every permission granted means every stored resource is granted.
            if (PermissionHelper.isAllGranted(grantResults)) {
                state.grant(state.pendingRequest, state.pendingResources);
            } else {
                // Three cases follow: null denies, empty opens a dialog offering the system
                // settings, and a non-empty array grants just those resources.
                String[] resources = state.getGrantableResources(permissions, grantResults, state.pendingResources);
                if (resources == null) {
                    state.deny(state.pendingRequest);
                } else if (resources.length == 0) {
                    Logger.d("VdiPermissionRequest", "showToSettingDialog");
                    PermissionDialog dialog = PermissionDialog.create("申请获取相机权限",
                            "开启相机权限后再返回，可使用人脸识别验证功能",
                            "取消", "去设置");
                    // The request stays pending while this dialog is open; its listener gets the
                    // state, the dialog and this fragment to settle it.
                    dialog.setDialogClickListener(new ToSettingsClickListener(state, dialog, this));
                    dialog.show(getFragmentManager(), "toSettingsDialog");
                } else {
                    state.grant(state.pendingRequest, resources);
                }
            }
        }
        // Callbacks get every permission result, whether or not it was handled above.
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public Point getVdiScreenSize() {
        // Null when there is no view or no context to read the density from.
        if (binding == null || getContext() == null) {
            return null;
        }
        int width = binding.webView.getWidth();
        int height = binding.webView.getHeight();
        // Converts pixels to density-independent units. For example, 1080x1920 px at density 3.0
        // gives 360x640.
        float rate = getResources().getDisplayMetrics().density;
        return new Point(Math.round(width / rate), Math.round(height / rate));
    }

    @Override
    public void setResult(Intent data) {
        if (getActivity() != null) {
            // Always reports RESULT_OK with the given data, and only while attached.
            getActivity().setResult(Activity.RESULT_OK, data);
        }
    }

    @Override
    public void finishActivity() {
        // The WebView is torn down right after finish only when an activity exists; otherwise
        // onDestroyView does it later.
        if (getActivity() != null) {
            getActivity().finish();
            destroyWebView();
        }
    }

    public final void destroyWebView() {
        // Guarded by the flag so repeated calls are no-ops.
        if (webViewDestroyed) {
            return;
        }
        Logger.d(TAG, "destroy webView");
        // The flag is set before any work, so a call that throws or finds no binding still counts
        // as done.
        webViewDestroyed = true;
        try {
            if (binding == null) {
                Logger.e(TAG, "binding is null");
                return;
            }
            DWebView webView = binding.webView;
            if (webView != null) {
                // The WebView is detached from its parent before destroy and freed of child views.
                ViewParent parent = webView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    Logger.d(TAG, "remove webView");
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
            // Any exception during teardown is printed and swallowed, so callers never see it.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isVdiAvailable() {
        // False once the view is destroyed or the fragment is detached.
        if (binding == null || getActivity() == null) {
            Logger.e(TAG, "call close window when page closed");
            return false;
        }
        return true;
    }

    @Override
    public boolean goBack(boolean isBackPressed) {
        // A back-press request only steps WebView history, never exits, and always returns true.
        if (isBackPressed) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                Logger.i("VDIFragment", "webview can not go back");
            }
            return true;
        } else {
            // Other requests follow the same close-mode or history-mode rules as onBackPressed,
            // but close mode returns true whether or not the dialog is shown.
            if (backTypeClose) {
                if (!controlRegistry.onPrepareExit()) {
                    String exitWord = envConfig.getExitWindowWord();
                    WeConfirmDialog dialog = WeConfirmDialog.create(TextUtils.isEmpty(exitWord) ? "确认取消办理？" : exitWord, "确认退出", "#262A32",
                            "继续办理", "#3071F2", R.layout.ss_layout_exit_dialog);
                    dialog.setDialogClickListener(new WeConfirmDialog.DialogClickListener() {
                        @Override
                        public void onConfirmClick() {
                            dialog.dismiss();
                            onExitVdi(VdiControl.CloseType.back);
                            finishActivity();
                        }

                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(requireFragmentManager(), "exitVdi");
                }
                return true;
            } else {
                if (binding.webView.canGoBack()) {
                    Logger.d(TAG, "webView canGoBack,goBack");
                    binding.webView.goBack();
                    return true;
                } else {
                    controlRegistry.onExitVdi(VdiControl.CloseType.back);
                    finishActivity();
                    return false;
                }
            }
        }
    }

    @Override
    public void startFragment(Fragment fragment, String tag, boolean addBack) {
        // The fragment is added over the activity's content view, not in place of this one; tag
        // also names the back stack entry when addBack is true.
        FragmentTransaction ft = getFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag);
        (addBack ? ft.addToBackStack(tag) : ft).commit();
    }

    @Override
    public void setBackTypeClose(boolean backType) {
        // Chooses between the confirm-and-close and the history-walk behaviour for back handling.
        this.backTypeClose = backType;
    }

    @Override
    public void onGetLoginToken(String loginToken) {
        // The token is only forwarded to the registered controls.
        controlRegistry.onGetLoginToken(loginToken);
    }

    @Override
    public void onGetEnvConfig(VdiEnvConfig envConfig) {
        // Stored before forwarding so later exit dialogs use the new exit word.
        this.envConfig = envConfig;
        controlRegistry.onGetEnvConfig(envConfig);
    }

    @Override
    public void onExitVdi(VdiControl.CloseType closeType) {
        controlRegistry.onExitVdi(closeType);
    }

    @Override
    public void registerActivityCallback(ActivityCallback callback) {
        // Null callbacks are ignored; the same callback can be added twice and would then be
        // notified twice.
        if (callback != null) {
            activityCallbacks.add(callback);
        }
    }

    @Override
    public void registerWebViewListener(WebViewListener listener) {
        // Null listeners are ignored; order of adding sets the order in which listeners get to
        // claim events.
        if (listener != null) {
            webViewListeners.add(listener);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // JsCallImpl is registered first, then one control from each factory in list order; all
        // exist before onActivityCreated calls onInit.
        controlRegistry.registerVdiControl(new JsCallImpl(this));
        for (VdiControlFactory controlFactory : VdiControlRegistry.getControlFactoryList()) {
            controlRegistry.registerVdiControl(controlFactory.create(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialises the controls registered in onCreate.
        controlRegistry.onInit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop of the fragment are reported to callbacks as activity start and stop.
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onActivityStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onActivityStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down the WebView when the view goes away, even if finishActivity never ran.
        destroyWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Callbacks hear about destruction before binding is cleared.
        for (ActivityCallback activityCallback : activityCallbacks) {
            activityCallback.onActivityDestroyed();
        }
        // Cleared last, so delayed tasks and late WebView callbacks see null and skip their UI
        // work.
        binding = null;
    }

}
