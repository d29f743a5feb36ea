/*
 * Runs SplashActivity against the local backend through the privacy dialog. Agreeing stores a
 * result of 1 and leads to MainActivity; the settings loaded during start are then checked through
 * MainMeFragment and two served web pages. Refusing twice also reaches MainActivity, and a later
 * launch shows no dialog. The @Before step points the base domain at the server before each test.
 */
package com.renvarex.wallet.index.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.fragment.MainMeFragment;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.backend();
    }

    /**
     * Same as AppStart.nextStarted but with a 15 s limit. It returns null if nothing starts, and
     * callers then fail on getComponent.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        AppStart.settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    @Test
    public void firstLaunchAsksForConsentThenEndsInMain() throws Exception {
        // dialogWith is called without settling, so the privacy dialog must already be showing
        // when setup returns; otherwise privacy is null and the next line fails.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = AppStart.dialogWith(R.id.tv_agree);
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_agree).performClick();

        assertEquals(1, SharePrefUtil.getPrivacyPolicyResult());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The start's settings name the customer-service page: the Me tab's 客服 opens it.
        assertTrue(AppStart.settle(() -> !TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl()), 10000));
        // A bare FragmentActivity hosts MainMeFragment, so the fragment is checked apart from
        // MainActivity. commitNow attaches it synchronously, so its views can be found straight
        // away.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainMeFragment()).commitNow();
        // They keep the app's credit entries on: the Me tab shows its 额度 entry.
        assertTrue(host.findViewById(R.id.ll_quota).isShown());
        host.findViewById(R.id.container_main_me_customer_service).performClick();
        assertTrue(AppStart.servedPage(nextStarted()).contains("<h1>在线客服</h1>"));
        // They also name the page that the credit entry opens once the credit is granted (AuthAmftUtils).
        assertTrue(AppStart.settle(() -> !TextUtils.isEmpty(SharePrefUtil.getAYQUrl()), 10000));
        // The stored address is opened directly through startIt rather than by clicking the credit
        // entry.
        CustomWebViewActivity.startIt(host, SharePrefUtil.getAYQUrl(), null);
        assertTrue(AppStart.servedPage(nextStarted()).contains("您的消费额度已开通"));
    }

    @Test
    public void decliningMovesOnAndALaterLaunchSkipsTheDialog() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first refusal opens a second dialog, which is reached below through getLatestDialog.
        AppStart.dialogWith(R.id.tv_refuse).findViewById(R.id.tv_refuse).performClick();
        // Refusing is asked once more; refusing again closes both.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse).performClick();
        // Only checks that the stored result is not the agreed value 1, whatever a refusal stores.
        assertNotEquals(1, SharePrefUtil.getPrivacyPolicyResult());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clears the recorded dialogs so the check below sees only the second launch's. The stored
        // privacy result is kept, so this launch sees the earlier refusal.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Passes when the second launch showed no dialog at all, or when its latest dialog is
        // closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
