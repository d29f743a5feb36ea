/*
 * Holds one public string constant naming the live channel, shared by reference.
 */
package com.renvarex.wallet.live;

public class LiveConst {
    public static final String LIVE_CHANNEL = "AYSC";
}
