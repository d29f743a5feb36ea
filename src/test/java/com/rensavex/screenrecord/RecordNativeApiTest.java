/*
 * Tests the record.* calls a page makes over the DSBridge of the VDI screen, and the recorder
 * state they drive. RecordManager keeps its state and control in static fields, so setUp clears
 * both before opening the VDI activity through VdiSdkTest.openVdi. startRecord sends a start call
 * whose websocket URL points at the MockWebServer. The tests then either feed back the
 * screen-capture consent result, or call connectWebSocket directly and poll RecordManager.state
 * until the server's end command changes the status.
 */
package com.rensavex.screenrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.screenrecord.media.RecordManager;
import com.rensavex.vdi.VdiActivity;
import com.rensavex.vdi.VdiFragment;
import com.rensavex.vdi.VdiSdkTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RecordNativeApiTest {
    private final MockWebServer server = new MockWebServer();
    private VdiActivity activity;
    private DWebView webView;

    @Before
    public void setUp() {
        // Static state outlives a test within the same JVM; without this reset, one test's
        // recording would leak into the next.
        RecordManager.state.reset();
        RecordManager.control = null;
        activity = VdiSdkTest.openVdi("https://vdi.example/record").get();
        webView = ((VdiFragment) activity.getSupportFragmentManager().findFragmentByTag("vdi")).binding.webView;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JSONObject startRecord() throws Exception {
        // extSDKParams goes as a JSON string inside the data, not as a nested object; the scale is
        // the string "0.5", which is later read back as the double 0.5.
        String ext = new JSONObject().put("appPackageName", "com.example.bank").put("queryActivityIntervalInMill", 1000)
                .put("androidResolutionScale", "0.5").put("maxReconnectTimes", 1).toString();
        return VdiSdkTest.callFromPage(webView, "record.startRecord",
                new JSONObject().put("wsURL", server.url("/ws").toString().replace("http", "ws"))
                        .put("frameRate", 5).put("extSDKParams", ext).toString());
    }

    @Test
    public void thePageChecksSupportAndPermissionsAndStartsARecording() throws Exception {
        assertTrue(VdiSdkTest.callFromPage(webView, "record.isRsSupported", null).getJSONObject("data").getBoolean("support"));
        // Overlays are allowed and the usage-stats op is errored, so checkPermission must report
        // "1" and "0".
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        JSONObject permissions = VdiSdkTest.callFromPage(webView, "record.checkPermission", null).getJSONObject("data");
        assertEquals("1", permissions.getString("floatWindow"));
        assertEquals("0", permissions.getString("usageStats"));
        assertEquals(0, VdiSdkTest.callFromPage(webView, "record.getRecordStatus", null)
                .getJSONObject("data").getInt("recordStatus"));

        assertEquals(0, startRecord().getInt("code"));
        // waits for the user's consent to capture the screen
        assertEquals(1, RecordManager.state.status);
        assertEquals(5, RecordManager.frameRate);
        assertEquals(0.5, RecordManager.control.resolutionScale, 0.001);
        // Starting a recording launches an activity for result; that launch is the consent request
        // captured here.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(consent != null);
        // a second start is refused while one is pending
        startRecord();
        // The refused second start launches no further consent activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        // the user refuses: the recording ends with an error the page can read
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        // Idles the main looper so the handling of the delivered result runs before the status is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject status = VdiSdkTest.callFromPage(webView, "record.getRecordStatus", null).getJSONObject("data");
        assertEquals(4, status.getInt("recordStatus"));
        assertEquals(-61440, status.getInt("errCode"));
    }

    @Test
    public void theRecordingStreamsToTheWebSocketUntilTheServerEndsIt() throws Exception {
        // A one-slot array, because the anonymous listener can only capture effectively final
        // locals and still needs to write its result.
        final String[] received = new String[1];
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // content is itself a JSON string holding reason and tips, so its quotes are
                // escaped twice.
                ws.send("{\"cmd\":\"notify-end-evidence\",\"content\":\"{\\\"reason\\\":\\\"1\\\",\\\"tips\\\":\\\"done\\\"}\"}");
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Records the client's close code and reason, then finishes the close handshake
                // from the server side.
                received[0] = code + ":" + reason;
                ws.close(1000, null);
            }
        }));
        startRecord();
        RecordControl control = RecordManager.control;
        // what the recorder does once the screen capture runs
        control.connectWebSocket();

        // Polls for up to about 5 s, idling the main looper each round, until the status reaches
        // 5.
        for (int i = 0; i < 100 && RecordManager.state.status != 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, RecordManager.state.status);
        assertEquals("/ws", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The page is told of status changes through evaluated JavaScript that calls
        // onRecordStatusChanged.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("onRecordStatusChanged"));
        // The close arrives on the server's thread and does not need the looper, so this loop only
        // sleeps, for up to 2 s.
        for (int i = 0; i < 100 && received[0] == null; i++) {
            Thread.sleep(20);
        }
        // The client closes with code 1000 and the reason "normal close".
        assertEquals("1000:normal close", received[0]);
    }

    @Test
    public void anEndCommandWithoutContentStillEndsTheRecording() throws Exception {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // The end command here has no content field at all.
                ws.send("{\"cmd\":\"notify-end-evidence\"}");
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }
        }));
        startRecord();
        RecordManager.control.connectWebSocket();
        // The loop stops as soon as the status leaves 1.
        for (int i = 0; i < 100 && RecordManager.state.status == 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, RecordManager.state.status);
        assertEquals(-61450, RecordManager.state.errCode);
    }
}
