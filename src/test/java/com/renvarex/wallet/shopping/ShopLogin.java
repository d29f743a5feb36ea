package com.renvarex.wallet.shopping;

import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;

/** Tests extend it for a user logged in on the shared backend stand-in around each test. */
public abstract class ShopLogin {
    protected BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = AppStart.backend();
        ShoppingJobsTest.logIn(server);
    }

    @After
    public void signOut() {
        LoginHelper.getInstance().logout();
    }
}
