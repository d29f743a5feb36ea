/*
 * Holds the tracking upload address in one volatile static field, so a value set on one thread is
 * seen by the reporter on another.
 */
package com.rensavex.common.report.wa;

/**
 * 埋点上报服务的地址，由页面的setConfig给出
 */
public class WaServerConfig {
    private static volatile String waBaseUrl;

    public static void setWaBaseUrl(String url) {
        waBaseUrl = url;
    }

    public static String getWaBaseUrl() {
        return waBaseUrl;
    }
}
