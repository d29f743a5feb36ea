/*
 * Checks the send-code button's 60-second countdown. It must start counting and be disabled at
 * once, show the seconds left in its text, and after 60 s of main-looper time be enabled again
 * with its first text and the finish callback run.
 */
package com.renvarex.wallet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SendCodeTextViewTest {

    @Test
    public void countsDownThenEnablesAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendCodeTextView view = new SendCodeTextView(activity);
        view.setInitText("获取验证码", false);
        boolean[] finished = {false};

        view.startCount(() -> finished[0] = true);
        assertTrue(view.isCounting());
        assertFalse(view.isEnabled());
        // It shows 60 before any time has passed, and one second later it shows 59.
        assertEquals("60s后重新获取", view.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后重新获取", view.getText().toString());

        // Together with the earlier second this makes 60 s, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(view.isCounting());
        assertTrue(view.isEnabled());
        assertTrue(finished[0]);
        assertEquals("获取验证码", view.getText().toString());
    }
}
