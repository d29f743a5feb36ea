/*
 * Singleton wrapper over the preference file app_setting that exposes typed static accessors for
 * the keys in SharePrefKeys. Several getters cache hardware-derived values: they read the stored
 * string first and only on a miss query HardWareUtil, then persist the result so later calls skip
 * the lookup. All static helpers go through getInstance, so the single instance owns the file
 * name.
 */
package com.renvarex.app.temp.utils.sharePref;

import android.text.TextUtils;

import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.app.temp.utils.HardWareUtil;
import com.renvarex.wallet.utils.StringUtils;

public class SharePrefUtil extends AbsSharePref {

    private final String prefsName = "app_setting";
    private static SharePrefUtil instance;

    @Override
    protected String getUserId() {
        return null;
    }

    /**
     * Synchronized so concurrent first calls create just one instance.
     */
    public static synchronized SharePrefUtil getInstance() {
        if (instance == null) {
            instance = new SharePrefUtil();
        }
        return instance;
    }

    @Override
    public String getSharedPreferencesName() {
        return prefsName;
    }

    /**
     * Once stored, the network type is returned as is; a new value only appears through
     * setInternetType.
     */
    public static String getInternetType() {
        String type = getInstance().getString(INTERNET_TYPE);
        if (StringUtils.isNull(type)) {
            type = HardWareUtil.getInternetType(InjectionArchitecture.getApplication());
            setInternetType(type);
        }
        return type;
    }

    public static void setInternetType(String type) {
        getInstance().putString(INTERNET_TYPE, type);
    }

    /**
     * The key is the prefix plus the index, e.g. i = 2 reads PERMISSION_HAS_SHOW_BY_NO2.
     */
    public static boolean getPermissionHadShow(int i) {
        return getInstance().getBoolean(PERMISSION_HAD_SHOW_BY_NO + i);
    }

    public static void savePermissionHadShow(int i, boolean hasShow) {
        getInstance().putBoolean(PERMISSION_HAD_SHOW_BY_NO + i, hasShow);
    }

    /**
     * Lookup order is stored value, then IMEI, then a random UUID; whichever wins is saved so the
     * id stays stable. On an exception the method returns the value reached so far, starting from
     * an empty string.
     */
    public static String getUUId() {
        String uuid = "";
        try {
            uuid = getInstance().getString(UUID);
            if (StringUtils.isNull(uuid)) {
                uuid = HardWareUtil.getIMEI(InjectionArchitecture.getApplication());
                if (!TextUtils.isEmpty(uuid)) {
                    getInstance().putString(UUID, uuid);
                } else {
                    uuid = java.util.UUID.randomUUID().toString();
                    getInstance().putString(UUID, uuid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uuid;
    }

    public static String getPhoneResolution() {
        String value = getInstance().getString(PHONE_RESOLUTION);
        if (StringUtils.isNull(value)) {
            value = HardWareUtil.getPhoneResolution(InjectionArchitecture.getApplication().getApplicationContext());
            getInstance().putString(PHONE_RESOLUTION, value);
        }
        return value;
    }

    public String getAndroidId() {
         return getInstance().getString(RISK_UPLOAD_ANDROID_ID,"");
    }

    public static void setAndroidId(String androidId) {
         getInstance().putString(RISK_UPLOAD_ANDROID_ID,androidId);
    }

    public static String getWifiMac() {
        return getInstance().getString(RISK_UPLOAD_WIFI_MAC);
    }

    public static void setWifiMac(String wifiMac) {
        getInstance().putString(RISK_UPLOAD_WIFI_MAC,wifiMac);
    }
}
