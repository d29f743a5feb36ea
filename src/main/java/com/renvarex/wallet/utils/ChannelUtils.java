package com.renvarex.wallet.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

/**
 * 渠道号：清单 meta-data UMENG_CHANNEL，没有时用保存的渠道
 */
public class ChannelUtils {
    private static String channel;

    public static String getChannel() {
        if (channel == null) {
            try {
                BaseApplication app = BaseApplication.getInstance();
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                channel = meta == null ? null : meta.getString("UMENG_CHANNEL");
            } catch (Exception e) {
                channel = null;
            }
            if (channel == null) {
                channel = SharePrefUtil.getAppChannel();
            }
        }
        return channel;
    }
}
