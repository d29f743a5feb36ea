/*
 * Environment settings sent by the page through setConfig, built from a JSONObject.
 */
package com.rensavex.vdi;

import org.json.JSONObject;

/**
 * 页面通过setConfig设置的环境参数
 */
public class VdiEnvConfig {
    private String appId;
    private String daId;
    private String site;
    private String siteDsp;
    private String baseUrl;
    private String waUrl;
    private String exitWindowWord;

    public static VdiEnvConfig from(JSONObject o) {
        VdiEnvConfig c = new VdiEnvConfig();
        // Missing keys become empty strings here through optString's default.
        c.appId = o.optString("appId");
        c.daId = o.optString("daId");
        c.site = o.optString("site");
        c.siteDsp = o.optString("siteDsp");
        // Unlike the other fields, baseUrl and waUrl stay null when the key is missing, so callers
        // can tell "not given" from an empty value.
        c.baseUrl = o.optString("baseUrl", null);
        c.waUrl = o.optString("waUrl", null);
        c.exitWindowWord = o.optString("exitWindowWord");
        return c;
    }

    public String getAppId() { return appId; }
    public String getDaId() { return daId; }
    public String getSite() { return site; }
    public void setSite(String site) { this.site = site; }
    public String getSiteDsp() { return siteDsp; }
    public String getBaseUrl() { return baseUrl; }
    public String getWaUrl() { return waUrl; }
    public String getExitWindowWord() { return exitWindowWord; }
}
