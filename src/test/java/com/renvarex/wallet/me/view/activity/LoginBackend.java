package com.renvarex.wallet.me.view.activity;

import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;

/** Tests extend it for clicks on and the backend stand-in before each test, and no user after it. */
public abstract class LoginBackend {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        LoginActivityTest.clicksOn();
        server = AppStart.backend();
    }

    @After
    public void signOut() {
        LoginHelper.getInstance().logout();
    }

    /** The same, logged in by SMS through LoginActivity before each test. */
    public abstract static class LoggedIn extends LoginBackend {
        @Before
        public void signIn() throws Exception {
            LoginActivityTest.logIn(server);
        }
    }
}
