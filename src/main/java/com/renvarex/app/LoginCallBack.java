package com.renvarex.app;

/**
 * Called once the user has logged in, to carry on with what needed the login.
 */
public interface LoginCallBack {
    void onLoginSuccess();
}
