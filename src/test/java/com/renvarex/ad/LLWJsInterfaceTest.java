/*
 * Tests LLWJsInterface, the object registered as "android" on the BridgeWebView of
 * CustomWebViewActivity, along with AdLayout slots shown in that activity. setUp signs in against
 * AppStart.backend(), stores a privacy-policy result of 1, starts the activity through startIt,
 * and builds it from the intent the application recorded. Replies to the page are read from the
 * last URL loaded into the web view, which are javascript: URLs. The tests wait through
 * AppStart.settle with a condition and a limit in ms.
 */
package com.renvarex.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mini-game page's "android" interface: points go to the backend, ads come from the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LLWJsInterfaceTest {
    private CustomWebViewActivity activity;
    private BridgeWebView webView;

    @Before
    public void setUp() throws Exception {
        // The points and the wallet are the signed-in holder's.
        ShoppingJobsTest.logIn(AppStart.backend());
        SharePrefUtil.savePrivacyPolicyResult(1);
        CustomWebViewActivity.startIt(RuntimeEnvironment.getApplication(), "https://h5.example/game", null);
        // startIt starts the activity from the application context; Robolectric only records the
        // intent, so the activity is built from it here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        webView = activity.jsWebViewFragment.bridgeWebView;
    }

    @Test
    public void addPointIsPostedAndThePageIsToldTheResult() throws Exception {
        // The interface is looked up by the name under which it was added to the web view.
        LLWJsInterface android = (LLWJsInterface) shadowOf(webView).getJavascriptInterface("android");
        android.addPoint(5);
        assertTrue(AppStart.settle(() -> shadowOf(webView).getLastLoadedUrl().contains("addPointRet"), 5000));
        // The reply must call addPointRet with 1 as its first argument.
        assertTrue(shadowOf(webView).getLastLoadedUrl(),
                shadowOf(webView).getLastLoadedUrl().startsWith("javascript:if(window.addPointRet) {window.addPointRet(1,"));
    }

    @Test
    public void aTemplateAdSlotIsHiddenWhenTheAdSdkHasNoAd() throws Exception {
        AdLayout slot = new AdLayout(activity, null);
        slot.setVisibility(View.VISIBLE);
        AdResponse ad = new AdResponse();
        // Type 2 with a code id and a 750*300 size; once settled, the slot must be GONE with no
        // child views.
        ad.adType = 2;
        ad.codeId = "102090528";
        ad.bannerSize = "750*300";
        slot.setAdResponse(ad);
        // Called with a condition that never holds, and its result is ignored, so pending work
        // gets up to 200 ms.
        AppStart.settle(() -> false, 200);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void aServerAdSlotLoadsFromTheBackendAndRoutesOnClick() throws Exception {
        AdLayout slot = new AdLayout(activity, null);
        // Setting a slot code starts the load; the click must then start MainActivity.
        slot.setCode(AdLayout.AD_CODE_HOME);
        // The slot shows once the stand-in's image has loaded.
        assertTrue(AppStart.settle(() -> slot.getVisibility() == View.VISIBLE, 10000));
        slot.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.renvarex.wallet.index.view.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void aCashOutWithoutAWalletOpensTheWalletPageForIt() throws Exception {
        LLWJsInterface android = (LLWJsInterface) shadowOf(webView).getJavascriptInterface("android");
        android.userCash("10");
        // 2: the wallet must be opened first; the page then asks to open it.
        assertTrue(AppStart.settle(() -> shadowOf(webView).getLastLoadedUrl().contains("cashRet(2)"), 5000));
        android.activeWallet();
        AppStart.settle(() -> false, 100);
        // The amount "10" appears formatted with two decimals as 10.00 on the page served to the
        // started activity.
        assertTrue(AppStart.servedPage(AppStart.nextStarted()).contains("本次提现 10.00 元"));
        // A new phone's wallet holds nothing to cash out: 3, refused.
        ShoppingJobsTest.logIn(AppStart.backend(), "13700004444");
        android.userCash("10");
        assertTrue(AppStart.settle(() -> shadowOf(webView).getLastLoadedUrl().contains("cashRet(3)"), 5000));
    }

    @Test
    public void theAddPointReplyPassesTheMessageAsAString() throws Exception {
        LLWJsInterface android = (LLWJsInterface) shadowOf(webView).getJavascriptInterface("android");
        android.addPoint(5);
        assertTrue(AppStart.settle(() -> shadowOf(webView).getLastLoadedUrl().contains("addPointRet"), 5000));
        // The regex requires the message to be a double-quoted string, with the call closed by
        // ");}".
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().matches(".*addPointRet\\(1,\"[^\"]*\"\\);}"));
    }
}
