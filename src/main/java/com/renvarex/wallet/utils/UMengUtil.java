/*
 * Sends a named event to MobclickAgent for counting, using the caller's context.
 */
package com.renvarex.wallet.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMengUtil {

    /**
     * 事件统计
     */
    public static void onEventCount(Context context, String eventID) {
        MobclickAgent.onEvent(context, eventID);
    }
}
