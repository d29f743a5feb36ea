/*
 * Turns the device's last known position into a LocationInfo. getLocationInfo calls getLocation
 * for a cached fix from the enabled network or GPS provider and copies its coordinates and
 * accuracy. It then calls getAddress to reverse-geocode them and fill the place fields and a
 * joined address string. Each step can yield null, and each later step checks for that before
 * going on.
 */
package com.renvarex.wallet.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.utils.StringUtils;

import java.io.IOException;
import java.util.List;

public class LocationUtil {
    /**
     * 根据经纬度获取地理位置
     */
    public static Address getAddress(double latitude, double longitude) {
        Context context = BaseApplication.getInstance();
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        try {
            // Asks for at most one match; a null or empty list and an IOException both end in a
            // null return.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Location
     */
    public static Location getLocation(Context context) {
        Location result = null;
        if (context == null) {
            // A null context falls back to the application instance, so callers may pass null.
            context = BaseApplication.getInstance();
        }
        if (ContextCompat.checkSelfPermission(context, Manifest
                .permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are listed. Network is preferred over GPS when both are
            // enabled, and with neither the method returns null.
            List<String> providers = locationManager.getProviders(true);
            String locationProvider;
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                //如果是网络定位
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS定位
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                return result;
            }
            //获取位置信息
            result = locationManager.getLastKnownLocation(locationProvider);
        }
        return result;
    }

    public static LocationInfo getLocationInfo(Context context){
        LocationInfo result = null;
        Location location = getLocation(context);
        if (location != null) {
            result = new LocationInfo();
            result.latitude = location.getLatitude();
            result.longitude = location.getLongitude();
            result.accuracy = location.getAccuracy();
            // Coordinates and accuracy are kept even when geocoding yields no address; the place
            // fields then stay null.
            Address address = getAddress(result.latitude,result.longitude);
            if (address != null) {
                result.provice = address.getAdminArea();
                result.city = address.getLocality();
                result.region = address.getSubLocality();
                result.street = address.getSubAdminArea();
                // Parts are joined with no separator in the order admin area, locality,
                // sub-locality, sub-admin area, thoroughfare; street above holds the sub-admin
                // area.
                result.address = StringUtils.nullToEmptyString(address.getAdminArea()) + StringUtils.nullToEmptyString(address.getLocality())
                        + StringUtils.nullToEmptyString(address.getSubLocality()) + StringUtils.nullToEmptyString(address.getSubAdminArea())
                        + StringUtils.nullToEmptyString(address.getThoroughfare());
            }
        }
        return result;
    }
}
