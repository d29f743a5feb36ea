/*
 * Reads the ANDROID_ID setting through the application's content resolver as a device id, giving
 * an empty string instead of null.
 */
package com.renvarex.wallet.utils;

import android.provider.Settings;

import com.renvarex.wallet.base.BaseApplication;

public class PhoneUtils {

    /**
     * 设备标识：应用不能读 IMEI 时为 ANDROID_ID
     */
    public static String getIMEI() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
