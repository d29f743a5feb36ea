/*
 * Robolectric tests that POST through RequestAgent to a local MockWebServer, then check both the
 * request it builds and how it answers callers. The dispatcher answers the token path with a fresh
 * token every time, and every other path with whatever the test stored in apiAnswer. setUp points
 * the base domain at the server, resets the token to T0 and drains requests left over from the
 * previous test. send waits by pumping the main looper until a callback fires, an activity starts
 * or 8 seconds pass.
 */
package com.android.volley.mynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.wallet.me.view.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * ApiUrl fixes its URLs when it loads, so this class runs in a sandbox of its own (the otherwise
 * unused instrumentedPackages entry makes Robolectric give it one) with one server for its tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.RequestAgentTest")
public class RequestAgentTest {
    /**
     * Appended to ApiUrl.BASE_URL_V1 in most sends, and to the closed server's URL in the
     * network-failure case.
     */
    private static final String API = "v1/agent/test";
    private static MockWebServer server;
    /** What the API path answers; the token path always hands out a new token. */
    private static volatile MockResponse apiAnswer;
    /**
     * Counts tokens issued across the whole class and is never reset, so tests compare against
     * tokens.get() rather than fixed numbers.
     */
    private static final AtomicInteger tokens = new AtomicInteger();

    /**
     * Filled by send's listener; JUnit builds a new instance per test so they start null, and a
     * test that sends twice must clear them itself.
     */
    private BaseBean success;
    private BaseBean error;
    private boolean onMainThread;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("personCenter/token/applyToken")) {
                    return json("{\"code\":\"sc0\",\"result\":\"success\",\"data\":{\"accessToken\":\"T" + tokens.incrementAndGet() + "\"}}");
                }
                return apiAnswer;
            }
        });
        // Port 0 lets the system pick a free port; server.url later supplies the actual address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() throws Exception {
        // Must run before a test body first reads ApiUrl, so the URLs it fixes point at this
        // server; later tests set the same value again.
        DevSettingSharePref.getInstance().setBaseDomain(server.url("/").toString());
        // Every test starts from token T0, which the first API request of each test is expected to
        // carry.
        TokenHelper.setToken("T0");
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) ;
    }

    private static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    private void send(String url) throws Exception {
        // Both callbacks record whether they ran on the main looper's thread, which the delivery
        // tests assert.
        BaseRequestAgent.VolleyResponseListener listener = new BaseRequestAgent.VolleyResponseListener(null, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean obj) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                success = obj;
            }

            @Override
            public void onError(BaseBean bean) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                error = bean;
            }
        });
        // The same object serves as both success and error listener, and setMyRequest links it
        // back to the request it belongs to.
        MyJsonRequest request = new MyJsonRequest(false, Request.Method.POST, url, BaseBean.class, listener, listener);
        listener.setMyRequest(request);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", 7);
        // A null value, which the first test expects to reach the JSON body as an empty string.
        params.put("note", null);
        RequestAgent.getInstance().sendIt(request, params, url, null);
        // Each pass sleeps 20 ms on the test thread so network work can progress, then advances
        // the paused main looper 20 ms so posted callbacks run; a started activity also ends the
        // wait, which is how the logout case returns.
        long end = System.currentTimeMillis() + 8000;
        while (success == null && error == null && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String md5(String text) throws Exception {
        // Lowercase hex MD5; signum 1 keeps the BigInteger positive, and %032x restores the
        // leading zeros that the number would drop.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }

    @Test
    public void sendsJsonWithCommonHeadersAndTokenAndDeliversOnMainThread() throws Exception {
        apiAnswer = json("{\"code\":\"sc0\",\"result\":\"success\",\"message\":\"ok\",\"data\":{\"n\":1}}");

        send(ApiUrl.BASE_URL_V1 + API);

        // Blocks until a request arrives; it is this test's request because setUp emptied the
        // queue.
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        assertEquals(7, sent.get("goodsId").getAsInt());
        assertEquals("", sent.get("note").getAsString());
        assertEquals("Authorization: Bearer T0", request.getHeader("token"));
        assertEquals("Android", request.getHeader("platform"));
        // The signature must be the MD5 of the exact body text as sent, with the fixed suffix
        // appended, so any change in serialization changes the header.
        assertEquals(md5(body + "SIGN_SALT_PLACEHOLDER"), request.getHeader("sign"));
        assertNotNull(request.getHeader("deviceId"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertNotNull(success);
        assertTrue(onMainThread);
        assertEquals("ok", success.message);
        // The untyped data map holds the JSON number as a Double, hence 1.0 rather than 1.
        assertEquals(1.0, ((Map) success.data).get("n"));
    }

    @Test
    public void mapsNoNetworkTimeoutAndBadBodyToErrorCodes() throws Exception {
        // Starting and then shutting down a second server leaves a local port with nothing
        // listening, so the connection fails and maps to -801.
        MockWebServer closed = new MockWebServer();
        closed.start(InetAddress.getByName("127.0.0.1"), 0);
        String closedUrl = closed.url("/" + API).toString();
        closed.shutdown();
        send(closedUrl);
        assertEquals("-801", error.result);
        assertEquals("请检查网络连接", error.message);

        error = null;
        // NO_RESPONSE keeps the connection open without answering; the test relies on the client
        // timing out (-802) within send's 8-second wait.
        apiAnswer = new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
        send(ApiUrl.BASE_URL_V1 + API);
        assertEquals("-802", error.result);
        assertEquals("网络连接超时", error.message);

        error = null;
        // A 200 reply whose body is not JSON maps to result "200" with the parse-error message,
        // still delivered on the main thread.
        apiAnswer = json("<html>busy</html>");
        send(ApiUrl.BASE_URL_V1 + API);
        assertEquals("200", error.result);
        assertEquals("数据解析错误", error.message);
        assertTrue(onMainThread);
    }

    @Test
    public void refreshesAnInvalidTokenAndResendsAtMostTwice() throws Exception {
        // Every API call answers sc401, so each resend after a refresh fails again until the agent
        // gives up.
        apiAnswer = json("{\"code\":\"sc401\",\"result\":\"fail\",\"message\":\"token expired\"}");

        send(ApiUrl.BASE_URL_V1 + API);

        List<String> apiTokens = new ArrayList<>();
        int refreshes = 0;
        RecordedRequest request;
        // Non-blocking drain of everything the server recorded during send, sorted into token
        // refreshes and API calls.
        while ((request = server.takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
            if (request.getPath().endsWith("applyToken")) {
                refreshes++;
            } else {
                apiTokens.add(request.getHeader("token"));
            }
        }
        // Two refreshes and three API calls: the first with T0, then one resend after each new
        // token. The three tokens all differ, and the last is the newest issued.
        assertEquals(2, refreshes);
        assertEquals(3, apiTokens.size());
        assertEquals("Authorization: Bearer T0", apiTokens.get(0));
        assertEquals("Authorization: Bearer T" + tokens.get(), apiTokens.get(2));
        assertEquals(3, new HashSet<>(apiTokens).size());
        assertNull(success);
        assertEquals("sc401", error.code);
        // The last refreshed token remains stored even though the request finally failed.
        assertEquals("T" + tokens.get(), TokenHelper.getAppToken());
    }

    @Test
    public void aServerLogoutOpensTheLoginPageInsteadOfTheErrorCallback() throws Exception {
        // sc403 makes the agent start LoginActivity and call neither callback; send's loop stops
        // when it sees the started activity.
        apiAnswer = json("{\"code\":\"sc403\",\"result\":\"fail\",\"message\":\"logged in elsewhere\"}");

        send(ApiUrl.BASE_URL_V1 + API);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(error);
        assertNull(success);
    }
}
