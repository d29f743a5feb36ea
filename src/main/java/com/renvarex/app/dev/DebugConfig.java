/*
 * Holds build flags and server addresses. The API base URL is the domain saved in developer
 * settings if there is one, otherwise the online domain, and each versioned URL adds a path
 * segment to it.
 */
package com.renvarex.app.dev;

import android.text.TextUtils;

import com.renvarex.app.temp.utils.sharePref.DevSettingSharePref;

public class DebugConfig {


    //请设置屏蔽是否开启监听友盟事件的统计
    public static final boolean openEventCount = true;

    public static final boolean isOnline = true;
    public static final boolean isTest1 = false;
    public static final boolean isTest2 = false;
    public static final boolean isTest3 = false;

    //是否打印日志
    public static boolean isDebug = false;
    //主接口域名
    public static String DOMAIN_TEST3 = "http://staging-c.example/";
    public static String DOMAIN_TEST2 = "https://staging-b.example/";
    public static String DOMAIN_TEST1 = "https://staging-a.example/";
    public static String DOMAIN_ONLINE = "https://api.example/";
    public static String H5_ONLINE = "https://api.example/";
    public static String H5_TEST = "http://h5.example/";

    public static final String API_VERSION = "v1/";
    public static final String API_VERSION_V2 = "v2/";
    public static final String API_VERSION_V3 = "v3/";

    static {
        // The saved logging switch is read only once, when this class loads.
        if (DevSettingSharePref.getInstance().getNeedLog()) {
            isDebug = true;
        }
    }

    // 开发设置中保存的域名优先，否则使用正式域名
    public static String getBaseDomainUrl() {
        // This is read on every call and not cached here; an empty or null saved value falls back
        // to DOMAIN_ONLINE.
        String baseUrl = DevSettingSharePref.getInstance().getBaseDomainUrl();
        if(!TextUtils.isEmpty(baseUrl)){
            return baseUrl;
        }
        return DOMAIN_ONLINE;
    }

    public static String getBaseUrlV1() {
        return getBaseDomainUrl() + API_VERSION;
    }

    public static String getBaseUrlV2() {
        return getBaseDomainUrl() + API_VERSION_V2;
    }

    public static String getBaseUrlV3() {
        return getBaseDomainUrl() + API_VERSION_V3;
    }

    public static String getOtherCompanyH5Url() {
        return H5_ONLINE;
    }

    //裂变分享H5主页链接
    public static String getShareBaseURL() {
        // Always built on DOMAIN_ONLINE, ignoring any saved domain.
        return DOMAIN_ONLINE + "webh5/?#/secondMall?src=";
    }
}
