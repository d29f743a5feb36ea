/*
 * Checks that the Robolectric application is the app's BaseApplication and that this same instance
 * is registered with BaseApplication and InjectionArchitecture, with a CustomConfigNetWork network
 * config. It also checks that Global.authRuntimePermissions turns true only after consent.
 * onCreate alone leaves it false. Running InitWithAgreePrivacyService's start command sets it.
 * Once a privacy-policy result of 1 has been saved, the next onCreate sets it directly.
 */
package com.renvarex.wallet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.wallet.baiqishi.Global;
import com.renvarex.wallet.custom.CustomConfigNetWork;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startsAsTheManifestApplicationAndStartsSdksOnlyAfterConsent() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, InjectionArchitecture.getApplication());
        assertTrue(InjectionArchitecture.getNetworkConfig() instanceof CustomConfigNetWork);

        // No consent yet: a start leaves the SDKs off.
        Global.authRuntimePermissions = false;
        // The flag is static and is reset just above, so a false here shows that this onCreate did
        // not set it.
        app.onCreate();
        assertFalse(Global.authRuntimePermissions);

        // Agreeing starts the service, which starts the SDKs.
        InitWithAgreePrivacyService.startIt(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(InitWithAgreePrivacyService.class.getName(), started.getComponent().getClassName());
        assertFalse(Global.authRuntimePermissions);
        // startIt only queues the service intent. The service body runs when Robolectric builds
        // the service from that intent and delivers a start command, which is why the flag is
        // still false just before this.
        Robolectric.buildService(InitWithAgreePrivacyService.class, started).create().startCommand(0, 1);
        assertTrue(Global.authRuntimePermissions);

        // Consent saved earlier: the next start starts them at once.
        Global.authRuntimePermissions = false;
        SharePrefUtil.savePrivacyPolicyResult(1);
        app.onCreate();
        assertTrue(Global.authRuntimePermissions);
    }
}
