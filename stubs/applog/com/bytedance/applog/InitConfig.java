// Stand-in for the ByteDance AppLog analytics SDK (plain: events are dropped).
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public InitConfig setUriConfig(int config) { return this; }
    public InitConfig setImeiEnable(boolean enable) { return this; }
    public InitConfig setAutoTrackEnabled(boolean enable) { return this; }
    public InitConfig setLogEnable(boolean enable) { return this; }
}
