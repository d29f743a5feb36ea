/*
 * Runs the face-verify and bank-card OCR helpers on a plain AppCompat activity. Each test checks
 * that a cancelled run comes back through the listener's failure path with the expected code and
 * message, and not through a success callback.
 */
package com.renvarex.wallet.webank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renvarex.wallet.index.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;

/** Face and ID-card checks run against the Tencent stand-in, which always ends as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class WbCloudVerifyTest {
    private Activity activity;
    /**
     * Slot 0 holds the failure code, or a marker set by a wrong callback; slot 1 holds the
     * message. Both stay null until a callback fires, and each test starts with a fresh array.
     */
    private final String[] failure = new String[2];

    @Before
    public void setUp() throws Exception {
        AppStart.backend();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    @Test
    public void aCancelledFaceVerificationReachesTheListenerAsAFailure() throws Exception {
        // The success and detection-fail callbacks write marker strings. A wrong path then fails
        // the code assertion instead of leaving the wait to time out.
        WbCloudFaceVerifyUtils.verifyFaceOnlyLineLive(activity, new WbCloudFaceVerifyUtils.WBFaceListener() {
            @Override
            public void onInitFail(String failCode, String msg) {
                failure[0] = failCode;
                failure[1] = msg;
            }

            @Override
            public void onDetectionSuccess(String currImage, String orderNo, String liveRate) {
                failure[0] = "success";
            }

            @Override
            public void onDetectionFail(String failCode, String msg) {
                failure[0] = "detectionFail";
            }
        });
        // settle is given the condition "a callback has filled slot 0" and the limit 5000. The
        // test needs it to return true.
        assertTrue(AppStart.settle(() -> failure[0] != null, 5000));
        // The cancel must arrive through onInitFail, with this code, rather than through
        // onDetectionFail.
        assertEquals("41000", failure[0]);
        assertEquals("刷脸失败!用户取消", failure[1]);
    }

    @Test
    public void aCancelledCardScanReachesTheCallbackAsAFailure() throws Exception {
        // The adapter is overridden only for the success and failure callbacks.
        WbCloudIdCardOcrUtils.startBankCardOcr(activity, new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
            @Override
            public void callBackBankCard(String photo, String no, String validDate) {
                failure[0] = "success";
            }

            @Override
            public void onFail(String code, String message) {
                failure[0] = code;
                failure[1] = message;
            }
        });
        assertTrue(AppStart.settle(() -> failure[0] != null, 5000));
        // The card scan reports its own code, which differs from the face path's "41000".
        assertEquals("-QK01", failure[0]);
        assertEquals("用户取消", failure[1]);
    }
}
