/*
 * Opens the VDI web screen through VdiSdk.showVDI and drives it as a page would, through
 * DWebView.call on the DSBridge. callFromPage and openVdi are public static helpers that
 * RecordNativeApiTest also uses. The tests cover the version, setConfig (which sets the global
 * ApiBaseUrl), the login token, and closeWindow, which posts /vdi/submit or hands a VDIResult
 * back. They also check that downloads carry the openId header only to the configured server, that
 * non-http URLs are not loaded, and that unknown calls are refused.
 */
package com.rensavex.vdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.rensavex.VDIParam;
import com.rensavex.VdiSdk;
import com.rensavex.common.dsbridge.DWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VdiSdkTest {
    /**
     * Tests that need the server call start() on it explicitly.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // setConfig writes ApiBaseUrl globally, so it is reset after every test.
        ApiBaseUrl.setBaseUrl(null);
    }

    /** A page's call through the DSBridge entry; returns the reply the page got. */
    public static JSONObject callFromPage(DWebView webView, String method, String data) throws Exception {
        // The page's argument wraps the data under "data" (JSONObject.NULL when there is none) and
        // names the callback "cb" through _dscbstub.
        String args = new JSONObject().put("data", data == null ? JSONObject.NULL : new JSONObject(data))
                .put("_dscbstub", "cb").toString();
        // The synchronous return only says whether the call was accepted; the real answer comes
        // back asynchronously after the looper is idled.
        assertEquals(0, new JSONObject(webView.call(method, args)).getInt("code"));
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.cb&&window.cb("));
        // The reply sits between "window.cb&&window.cb(" and ");delete". For
        // window.cb&&window.cb({"data":"{\"code\":0}"});delete…, this yields {"code":0}, because
        // the inner "data" string is parsed a second time.
        return new JSONObject(new JSONObject(js.substring("window.cb&&window.cb(".length(), js.indexOf(");delete")))
                .getString("data"));
    }

    /**
     * Calls showVDI from a plain FragmentActivity, then takes the intent it started for result
     * with request code 10023. It checks that the intent targets VdiActivity, builds the activity
     * from it, and returns the controller so callers can drive its lifecycle.
     */
    public static ActivityController<VdiActivity> openVdi(String url) {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        VDIParam param = new VDIParam();
        param.setOpenId("open-1");
        param.setTitle("授权");
        param.setRedirectUrl(url);
        VdiSdk.showVDI(caller, param, 10023);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(10023, started.requestCode);
        assertEquals(VdiActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(VdiActivity.class, started.intent).setup();
    }

    @Test
    public void showVdiOpensThePageAndTheBridgeCallsActAndAnswer() throws Exception {
        server.start();
        ActivityController<VdiActivity> controller = openVdi("https://vdi.example/start?site=bank");
        VdiActivity activity = controller.get();
        VdiFragment fragment = (VdiFragment) activity.getSupportFragmentManager().findFragmentByTag("vdi");
        DWebView webView = fragment.binding.webView;
        assertEquals("https://vdi.example/start?site=bank", shadowOf(webView).getLastLoadedUrl());
        // The activity title comes from the title set on VDIParam.
        assertEquals("授权", activity.getTitle().toString());

        JSONObject version = callFromPage(webView, "getVersionInfo", null);
        assertEquals("2.0.9", version.getJSONObject("data").getString("version"));

        String base = server.url("/").toString();
        JSONObject config = callFromPage(webView, "setConfig",
                "{\"appId\":\"app\",\"daId\":\"da-1\",\"site\":\"bank\",\"baseUrl\":\"" + base + "\"}");
        assertEquals(0, config.getInt("code"));
        // The baseUrl sent by setConfig becomes ApiBaseUrl.baseUrl.
        assertEquals(base, ApiBaseUrl.baseUrl);

        // This token is expected later as the loginToken header of the submit request.
        assertEquals(0, callFromPage(webView, "setLoginToken", "{\"loginToken\":\"tk-9\",\"daId\":\"da-1\"}").getInt("code"));

        // closing from the page submits the session to the VDI server and finishes the page
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // Called directly rather than through callFromPage, since closeWindow finishes the
        // activity and the reply parsing is not needed here.
        webView.call("closeWindow", new JSONObject().put("data", new JSONObject().put("code", 0)).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/vdi/submit", submit.getPath());
        assertEquals("tk-9", submit.getHeader("loginToken"));
        assertEquals("da-1", new JSONObject(submit.getBody().readUtf8()).getString("daId"));
    }

    @Test
    public void aDownloadFromTheServiceCarriesTheOpenIdAndOneFromElsewhereDoesNot() throws Exception {
        server.start();
        // A second server at another address, so it differs from the base URL that setConfig sets.
        MockWebServer other = new MockWebServer();
        other.start();
        server.enqueue(new MockResponse().setBody("a"));
        other.enqueue(new MockResponse().setBody("b"));
        VdiActivity activity = openVdi("https://vdi.example/start?site=bank").get();
        VdiFragment fragment = (VdiFragment) activity.getSupportFragmentManager().findFragmentByTag("vdi");
        DWebView webView = fragment.binding.webView;
        callFromPage(webView, "setConfig", "{\"daId\":\"da-1\",\"site\":\"bank\",\"baseUrl\":\"" + server.url("/") + "\"}");

        // Two URLs, one on each server, with fileNames matched by index.
        webView.call("startDownload", new JSONObject().put("data", new JSONObject("{\"daId\":\"da-1\",\"urls\":[\""
                + server.url("/a.pdf") + "\",\"" + other.url("/b.pdf") + "\"],\"fileNames\":[\"a.pdf\",\"b.pdf\"]}")).toString());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("open-1", server.takeRequest(5, TimeUnit.SECONDS).getHeader("openId"));
        // The download from the other server carries no openId header.
        assertNull(other.takeRequest(5, TimeUnit.SECONDS).getHeader("openId"));
        other.shutdown();
    }

    @Test
    public void aNonHttpUrlIsNotLoadedAndAnUnknownCallIsRefused() throws Exception {
        // A file: URL must not be loaded, and an unknown method answers the sync call with code
        // -1.
        VdiActivity activity = openVdi("file:///sdcard/x.html").get();
        VdiFragment fragment = (VdiFragment) activity.getSupportFragmentManager().findFragmentByTag("vdi");
        assertEquals(null, shadowOf(fragment.binding.webView).getLastLoadedUrl());
        assertEquals(-1, new JSONObject(fragment.binding.webView.call("noSuchMethod", "{}")).getInt("code"));
    }

    @Test
    public void closingWithAnErrorCodeHandsTheResultBack() throws Exception {
        VdiActivity activity = openVdi("https://vdi.example/start?site=bank").get();
        VdiFragment fragment = (VdiFragment) activity.getSupportFragmentManager().findFragmentByTag("vdi");
        // A non-zero code still ends with RESULT_OK; the code and message travel inside the
        // VDIResult extra, along with the open id from VDIParam.
        fragment.binding.webView.call("closeWindow",
                new JSONObject().put("data", new JSONObject().put("code", -5).put("msg", "denied")).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        com.rensavex.VDIResult result = data.getParcelableExtra("vdiResult");
        assertEquals(-5, result.getCode());
        assertEquals("denied", result.getMsg());
        assertEquals("open-1", result.getOpenId());
    }
}
