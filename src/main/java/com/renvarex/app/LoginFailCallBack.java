package com.renvarex.app;

/**
 * A login callback that is also called when the login fails or is left.
 */
public interface LoginFailCallBack extends LoginCallBack {
}
