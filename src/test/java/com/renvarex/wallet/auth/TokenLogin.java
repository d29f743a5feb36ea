/*
 * Base for tests that need the test backend: one server per test class, started before the first
 * test and stopped after the last. Before each test it points the app at that server, logs in by
 * SMS and clears earlier started activities, and it logs out after each test.
 */
package com.renvarex.wallet.auth;

import static org.robolectric.Shadows.shadowOf;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.shopping.ShoppingJobsTest;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** Tests extend it for a backend stand-in of their own and a user logged in on it by SMS around each test. */
public abstract class TokenLogin {
    /**
     * Static and protected so subclasses can read SMS codes from it, as AuthJobsTest does.
     */
    protected static BackendServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        // start returns the base URL the app must use for this server.
        base = server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        // The base domain is set again before each login, so earlier tests cannot leave the app
        // pointed elsewhere.
        DevSettingSharePref.getInstance().setBaseDomain(base);
        ShoppingJobsTest.logIn(server, "13800138000");
        // Clears intents left by the login, so nextStarted in a test sees only activities that
        // test started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void signOut() {
        // Logging out after each test keeps one test's user from carrying into the next.
        LoginHelper.getInstance().logout();
    }
}
