/*
 * Checks that a connectivity-change broadcast makes the app store the active network type in
 * SharePrefUtil. The test sets the shadow ConnectivityManager's active network, sends
 * CONNECTIVITY_ACTION, runs the main looper so a registered receiver handles it, and reads back
 * the stored value: first for a connected Wi-Fi network, then for no network.
 */
package com.renvarex.wallet.index.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetTypeChangeReceiverTest {

    @Test
    public void aConnectivityBroadcastStoresTheNetworkType() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered through the main looper, so the stored type can only be read
        // after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WIFI", SharePrefUtil.getInternetType());

        // With a null active network, the same broadcast must overwrite the earlier "WIFI" value,
        // which covers the no-network case.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NONE", SharePrefUtil.getInternetType());
    }
}
