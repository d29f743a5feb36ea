/*
 * Shared base address of the VDI service, which VdiRepository reads when submitting.
 */
package com.rensavex.vdi;

/**
 * VDI服务地址，由页面的setConfig给出
 */
public class ApiBaseUrl {
    /**
     * volatile, so a value set on one thread is visible to others.
     */
    public static volatile String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
