/*
 * Mutable holder of the settings initialize receives: a partner id, which becomes the token key's
 * prefix, an app id, a testing-environment flag and the two upload URLs.
 */
package com.dradevex.risk.df.android;

/**
 * 设备指纹SDK的初始化参数
 */
public class AntiFraudParams {
    /**
     * When partnerId is null, the token key starts with the underscore.
     */
    private String partnerId;
    private String appId;
    private boolean testingEnv;
    private String deviceInfoUploadUrl;
    private String statusUploadUrl;

    public String getPartnerId() { return partnerId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public boolean isTestingEnv() { return testingEnv; }
    public void setTestingEnv(boolean testingEnv) { this.testingEnv = testingEnv; }
    public String getDeviceInfoUploadUrl() { return deviceInfoUploadUrl; }
    public void setDeviceInfoUploadUrl(String url) { this.deviceInfoUploadUrl = url; }
    public String getStatusUploadUrl() { return statusUploadUrl; }
    public void setStatusUploadUrl(String url) { this.statusUploadUrl = url; }
}
