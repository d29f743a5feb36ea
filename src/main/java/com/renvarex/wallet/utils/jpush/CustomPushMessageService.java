/*
 * Handles JPush callbacks: custom messages and arriving notifications are only logged, while an
 * opened notification whose extras are non-empty is parsed as JSON and routed inside the app
 * through RouteUtils.route. Opened notifications with no message or empty extras are passed to the
 * superclass instead.
 */
package com.renvarex.wallet.utils.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.renvarex.wallet.route.RouteUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JPush接收服务
 */
public class CustomPushMessageService extends JPushMessageService {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Null-checked, so a null message logs a fixed text instead of throwing.
        Log.e("Jpush", customMessage != null ? customMessage.toString() : "信息为空");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.d("jiguang", "[CustomPushMessageService] 接收到推送下来的通知");
        // -1 is logged in place of the ID when the message is null.
        Log.d("jiguang", "[CustomPushMessageService] 接收到推送下来的通知的ID: " + (message != null ? message.notificationId : -1));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Only non-empty extras take the custom routing path; everything else goes to the
        // superclass handler below.
        if (message != null && !TextUtils.isEmpty(message.notificationExtras)) {
            // jumpParam and title start as "" so they stay non-null if parsing fails; a null or
            // empty jumpType leads to the default route.
            String jumpType = null, jumpParam = "", title = "";
            try {
                JSONObject jsonObject = new JSONObject(message.notificationExtras);
                // optString returns "" for a missing key; for example extras {"title":"x"} give
                // jumpType "", which routes to "16" with jumpParam "" and title "x".
                jumpType = jsonObject.optString("jumpType");
                jumpParam = jsonObject.optString("jumpParam");
                title = jsonObject.optString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 未指定跳转类型时使用默认路由 "16"
            RouteUtils.route(context, TextUtils.isEmpty(jumpType) ? "16" : jumpType, jumpParam, title);
        } else {
            super.onNotifyMessageOpened(context, message);
        }
    }
}
