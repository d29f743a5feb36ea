/*
 * Carries an int flag; MESSAGE, equal to -1, is the only named flag value declared here.
 */
package com.renvarex.wallet.event;

public class RefreshEvent {
    public static final int MESSAGE = -1;

    public int flag;

    public RefreshEvent(int flag) {
        this.flag = flag;
    }
}
