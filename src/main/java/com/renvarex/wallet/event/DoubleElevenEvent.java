/*
 * Carries one public boolean login flag set by its only constructor.
 */
package com.renvarex.wallet.event;

public class DoubleElevenEvent {
    public boolean isLogin;

    public DoubleElevenEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
