/*
 * Holds a callback that takes an OAID string, plus a library name; both are set once in the
 * constructor and kept final.
 */
package com.renvarex.wallet.utils;

import android.content.Context;

/**
 * 取设备 OAID，取到后回调 onIdsValid。OAID 只能由厂商的 MSA 安全库（libName）提供，
 * 本应用没有打包该库，所以取不到，也不回调
 */
public class OaidHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater updater;
    private final String libName;

    public OaidHelper(AppIdsUpdater updater, String libName) {
        this.updater = updater;
        this.libName = libName;
    }

    public void getDeviceIds(Context context) {
    }
}
