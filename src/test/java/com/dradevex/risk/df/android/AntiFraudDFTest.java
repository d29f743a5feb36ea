/*
 * Robolectric tests of AntiFraudDF.initialize against a MockWebServer standing in for both upload
 * URLs. serve sets what the device upload answers, listen records each listener callback as a
 * string, and waitForResult pumps the main looper until one arrives. tearDown shuts the server
 * down and resets the static BatteryState fields, so upload state from one test never reaches the
 * next.
 */
package com.dradevex.risk.df.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dradevex.risk.df.android.state.BatteryState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AntiFraudDFTest {
    /**
     * A fresh server per test instance; tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Each callback adds one string, such as "ok:" plus the token or "fail:E01:bad partner", so a
     * single comparison checks both the kind of callback and its values.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // These BatteryState fields are static; without the reset, a later test would start with
        // the previous test's upload flag, last time and interval.
        BatteryState.uploading = false;
        BatteryState.lastUploadTime = 0;
        BatteryState.uploadInterval = 0;
    }

    /** Answers the device upload with deviceAnswer and the status upload with success. */
    private void serve(String deviceAnswer) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact path /df/device gets deviceAnswer; every other path, including
                // /df/status, gets an empty resultCode.
                return new MockResponse().setBody(request.getPath().equals("/df/device") ? deviceAnswer
                        : "{\"resultCode\":\"\"}");
            }
        });
    }

    private AntiFraudParams params() {
        AntiFraudParams p = new AntiFraudParams();
        p.setPartnerId("partner1");
        p.setDeviceInfoUploadUrl(server.url("/df/device").toString());
        p.setStatusUploadUrl(server.url("/df/status").toString());
        return p;
    }

    private void listen() {
        AntiFraudDF.getInstance().setOnDFListener(new OnDFListener() {
            @Override
            public void onSuccess(String tokenKey) {
                results.add("ok:" + tokenKey);
            }

            @Override
            public void onFailure(String code, String desc) {
                results.add("fail:" + code + ":" + desc);
            }
        });
    }

    private void waitForResult() throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds in all, each idling the main looper so
        // callbacks posted to it can run.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void initializePostsDeviceInfoAndStatusAndHandsTheTokenToTheListener() throws Exception {
        serve("{\"resultCode\":\"\",\"resultData\":{\"upInterval\":5000}}");
        listen();
        Context context = RuntimeEnvironment.getApplication();
        // Checked before initialize and again at the end, where it must be false after a
        // successful start.
        assertTrue(AntiFraudDF.getInstance().canInitSDK());

        AntiFraudDF.getInstance().initialize(context, params());

        List<RecordedRequest> requests = new ArrayList<>();
        // The two uploads can arrive in either order, so they are told apart by path below; each
        // wait allows up to 5 seconds.
        requests.add(server.takeRequest(5, TimeUnit.SECONDS));
        requests.add(server.takeRequest(5, TimeUnit.SECONDS));
        RecordedRequest device = requests.get(0).getPath().equals("/df/device") ? requests.get(0) : requests.get(1);
        RecordedRequest status = requests.get(0) == device ? requests.get(1) : requests.get(0);
        assertEquals("POST", device.getMethod());
        JSONObject body = new JSONObject(device.getBody().readUtf8());
        // The token read after the uploads must match both the one in the device body and the one
        // later given to onSuccess.
        String token = AntiFraudDF.getInstance().getTokenKey();
        assertEquals(token, body.getString("tokenKey"));
        assertEquals("partner1", body.getString("partnerId"));
        // deviceInfo arrives as a JSON string nested inside the body, so it is parsed a second
        // time.
        assertTrue(new JSONObject(body.getString("deviceInfo")).has("model"));
        assertEquals("/df/status", status.getPath());
        assertTrue(new JSONObject(status.getBody().readUtf8()).has("status"));

        waitForResult();
        assertEquals("ok:" + token, results.get(0));
        assertTrue(!AntiFraudDF.getInstance().canInitSDK());
    }

    @Test
    public void aRefusedUploadReachesTheListenerAsAFailure() throws Exception {
        // A non-empty resultCode makes the device upload fail, and its code and resultDesc reach
        // onFailure unchanged.
        serve("{\"resultCode\":\"E01\",\"resultDesc\":\"bad partner\"}");
        listen();

        AntiFraudDF.getInstance().initialize(RuntimeEnvironment.getApplication(), params());

        waitForResult();
        assertEquals("fail:E01:bad partner", results.get(0));
    }
}
