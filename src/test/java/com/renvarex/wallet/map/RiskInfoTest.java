/*
 * Checks under Robolectric what RiskInfo collects. With phone-state and location permissions
 * granted and a network fix planted in the shadow LocationManager, one risk-info emission fills
 * the static RiskInfo.location and RiskInfo.deviceInfo. Without any granted permission,
 * LocationUtil gives no location at all.
 */
package com.renvarex.wallet.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.wallet.map.base.LocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiskInfoTest {

    @Test
    public void collectsTheDeviceAndLocationTheDeviceGives() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider must be enabled and given a last known fix, or the collector has no
        // location to read.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setAccuracy(12.6f);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // blockingFirst waits for the first emission, so the static fields read below are already
        // set.
        RiskInfo.getRiskInfoUnnecessary(activity, 0).blockingFirst();

        assertEquals(31.23, RiskInfo.location.latitude, 1e-9);
        assertEquals(121.47, RiskInfo.location.longitude, 1e-9);
        // The fix's accuracy of 12.6 is expected back as the whole number 13, rounded rather than
        // cut to 12.
        assertEquals(13, RiskInfo.location.accuracy);
        assertEquals(Build.BRAND, RiskInfo.deviceInfo.deviceTradeMark);
        assertEquals(Build.VERSION.RELEASE, RiskInfo.deviceInfo.systemVersion);
    }

    @Test
    public void noLocationWithoutThePermission() {
        // This test grants no permission, so the lookup must come back null.
        LocationInfo info = LocationUtil.getLocationInfo(RuntimeEnvironment.getApplication());
        assertNull(info);
    }
}
