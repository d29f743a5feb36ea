package com.renvarex.wallet.auth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** Tests extend it for a backend stand-in of their own and a user signed in with its token around each test. */
public abstract class TokenLogin {
    protected static BackendServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        base = server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        DevSettingSharePref.getInstance().setBaseDomain(base);
        LoginResponse user = new LoginResponse();
        user.userId = "U1";
        user.idPerson = "P1";
        LoginHelper.getInstance().saveLoginStatus(user, false);
        boolean[] token = {false};
        TokenHelper.tokenTimeoutRequest(ok -> token[0] = ok, null);
        assertTrue(AppStart.settle(() -> token[0], 10000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void signOut() {
        LoginHelper.getInstance().logout();
    }
}
