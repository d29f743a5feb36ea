package com.renvarex.wallet.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.mynet.BaseRequestAgent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.LoginBackend;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.LoginHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The H5 screen: the page loads, and the page's JsBridge and "df" calls reach native code. */
@RunWith(RobolectricTestRunner.class)
public class JsWebViewFragmentTest extends LoginBackend.LoggedIn {
    private CustomWebViewActivity activity;
    private BridgeWebView webView;

    @Before
    public void setUp() throws Exception {
        // startIt starts the activity through the application context, so the intent is pulled
        // from the application's started-activity queue. setup() takes the screen to resumed, so
        // the fragment's web view exists for every test.
        CustomWebViewActivity.startIt(RuntimeEnvironment.getApplication(), "https://h5.example/mall", "商城");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        webView = activity.jsWebViewFragment.bridgeWebView;
    }

    @After
    public void tearDown() {
        // LoginHelper is reached through getInstance, so a user saved in one test would otherwise
        // still be signed in for the next.
        LoginHelper.getInstance().logout();
    }

    /** What the page sends over the bridge: a shappingmallmessage call with a reply id. */
    private void send(String method, String data) throws Exception {
        // The body travels as JSON text nested as a string inside the outer message's data. The
        // inner data key is left out entirely when null, so a method can be called with no
        // payload.
        JSONObject body = new JSONObject().put("method", method);
        if (data != null) {
            body.put("data", new JSONObject(data));
        }
        JSONObject message = new JSONObject().put("handlerName", "shappingmallmessage")
                .put("data", body.toString()).put("callbackId", "cb1");
        // Uri.encode escapes the JSON so it survives as a URL path. The client is called as if the
        // page had navigated, and its return value is ignored here.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "yy://message/" + Uri.encode(message.toString()));
        // The condition never holds, so settle only gives queued work its 100 budget before the
        // caller inspects the results.
        AppStart.settle(() -> false, 100);
    }

    @Test
    public void theH5PageOpensWithItsUrl() {
        assertEquals("https://h5.example/mall", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void getUserInfoRepliesWithTheSignedInUser() throws Exception {
        LoginResponse user = new LoginResponse();
        user.userId = "u-7";
        user.idPerson = "p-7";
        LoginHelper.getInstance().saveLoginStatus(user, false);
        send("getUserInfo", null);
        // The reply reaches the page by loading a javascript: URL, so the last loaded URL holds
        // it. Its payload is the JSON between the first '(' and the last ')'.
        String reply = shadowOf(webView).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        JSONObject message = new JSONObject(reply.substring(reply.indexOf('(') + 1, reply.lastIndexOf(')')));
        // responseId echoes the callbackId cb1 set in send, which is how the page pairs the reply
        // with its call.
        assertEquals("cb1", message.getString("responseId"));
        JSONObject info = new JSONObject(message.getString("responseData"));
        assertEquals("u-7", info.getJSONObject("data").getString("userId"));
        // The saved idPerson comes back under the key personId, not idPerson.
        assertEquals("p-7", info.getJSONObject("data").getString("personId"));
    }

    @Test
    public void goCommodityDetailOpensTheGoods() throws Exception {
        send("goCommodityDetail", "{\"skuCode\":\"1001\"}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvarex.wallet.shopping.detail.ShoppingDetailActivity", next.getComponent().getClassName());
    }

    @Test
    public void goShoppingOrderCenterWithoutDataOpensTheOrders() throws Exception {
        send("goShoppingOrderCenter", null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startVdiOpensTheVdiScreen() throws Exception {
        send("startVdi", "{}");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since each poll consumes
        // the next started activity. This launch can arrive later than send's 100 budget, hence
        // the longer wait.
        assertTrue(AppStart.settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000));
        assertEquals(com.rensavex.vdi.VdiActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void startVdiWhenLoggedOutSaysWhy() throws Exception {
        boolean[] out = new boolean[1];
        // The session is ended through the API, and the test waits for onSuccess, so the logout is
        // complete before startVdi is sent.
        ApiImpl.logout(activity, new BaseRequestAgent.ResponseListener<BaseBean>() {
            public void onSuccess(BaseBean response) { out[0] = true; }
            public void onError(BaseBean error) { }
        });
        assertTrue(AppStart.settle(() -> out[0], 10000));
        send("startVdi", "{}");
        assertTrue(AppStart.settle(() -> "请先登录后再使用远程服务".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void anUnknownMethodAsksForAnUpdate() throws Exception {
        send("noSuchMethod", null);
        assertEquals("版本暂不支持，请更新至最新版本！", ShadowToast.getTextOfLatestToast());
        // The last loaded URL is still the page's own, so no javascript: reply was sent for the
        // unknown method.
        assertEquals("https://h5.example/mall", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void partnerResultFromTheDfInterfaceClosesThePage() {
        NativeMethod df = (NativeMethod) shadowOf(webView).getJavascriptInterface("df");
        // The data value is itself JSON text nested inside the df payload string.
        df.callNative("{\"func\":\"partnerResult\",\"data\":\"{}\"}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callJsFromTheDfInterfaceIsNotAPageCall() {
        NativeMethod df = (NativeMethod) shadowOf(webView).getJavascriptInterface("df");
        df.callNative("{\"func\":\"callJS\",\"data\":\"showResult\",\"callback\":\"ok\"}");
        // Posted main-thread work is run first, so that any javascript: load caused by callJS
        // would show in the last loaded URL.
        ShadowLooper.idleMainLooper();
        assertEquals("https://h5.example/mall", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void downloadApkDownloadsThePackageOfTheAppsOwnHost() throws Exception {
        // The URL is built on DebugConfig.getBaseDomainUrl(), so it lies under the app's own host.
        // The toast text is 开始下载 followed by desc.
        send("downloadApk", "{\"url\":\"" + DebugConfig.getBaseDomainUrl() + "files/update.apk\",\"desc\":\"update\"}");
        assertTrue(ShadowToast.showedToast("开始下载update"));
    }

    @Test
    public void downloadApkOfAnotherHostIsNotDownloaded() throws Exception {
        send("downloadApk", "{\"url\":\"https://h5.example/files/app.apk\",\"desc\":\"app\"}");
        assertFalse(ShadowToast.showedToast("开始下载app"));
    }

    @Test
    public void aPackageLinkOfTheAppsOwnHostIsDownloaded() {
        // true means the client handles the link itself instead of the web view loading it. The
        // toast carries update, the file name without .apk, since no desc is given here.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, DebugConfig.getBaseDomainUrl() + "files/update.apk"));
        assertTrue(ShadowToast.showedToast("开始下载update"));
    }

    @Test
    public void aPackageLinkOfAnotherHostIsLeftToTheWebView() {
        // false leaves the link to the web view, and no download toast is shown.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://h5.example/files/app.apk"));
        assertFalse(ShadowToast.showedToast("开始下载app"));
    }
}
