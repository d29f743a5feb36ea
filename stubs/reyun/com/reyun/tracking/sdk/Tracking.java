// Stand-in for the Reyun TrackingIO attribution SDK: nothing is reported from here.
package com.reyun.tracking.sdk;

public class Tracking {
    public static void setRegisterWithAccountID(String accountId) {
    }
}
