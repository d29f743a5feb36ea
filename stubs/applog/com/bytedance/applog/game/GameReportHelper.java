// Stand-in for the ByteDance AppLog analytics SDK (plain: events are dropped).
package com.bytedance.applog.game;

public class GameReportHelper {
    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean success, int amount) {
    }

    public static void onEventRegister(String method, boolean success) {
    }
}
