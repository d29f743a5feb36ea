// Stand-in for the ByteDance AppLog analytics SDK (plain: events are dropped).
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class AppLog {
    public static void init(Context context, InitConfig config, Activity activity) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }
}
