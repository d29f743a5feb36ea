// Plain stand-in for JiGuang JOperate analytics (not served): events are dropped.
package cn.jiguang.joperate.api;

import android.content.Context;

import org.json.JSONObject;

public class JOperateInterface {
    private static final JOperateInterface INSTANCE = new JOperateInterface();

    public static JOperateInterface getInstance(Context context) {
        return INSTANCE;
    }

    public void onEvent(String eventName, JSONObject params) {
    }
}
