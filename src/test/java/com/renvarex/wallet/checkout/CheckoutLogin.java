package com.renvarex.wallet.checkout;

import static org.robolectric.Shadows.shadowOf;

import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed-in user that the cashier screens read, logged in by SMS on the backend stand-in, which
 * answers with that user's own cards. Tests extend it to be signed in on the shared backend around each test.
 */
public abstract class CheckoutLogin {
    public static final String PHONE = "13800138000";

    public static void logIn(BackendServer server) throws Exception {
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(server, PHONE);
    }

    protected BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = AppStart.backend();
        logIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void signOut() {
        LoginHelper.getInstance().logout();
    }
}
