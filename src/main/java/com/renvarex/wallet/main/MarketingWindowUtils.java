/*
 * Keeps one static boolean that setHandle() sets, clear() resets and getHandlerMarketWindowMark()
 * reports, shared across the process.
 */
package com.renvarex.wallet.main;

/**
 * 营销窗口处理标记
 */
public class MarketingWindowUtils {

    private static boolean marketWindowHandled = false;

    public static void clear() {
        marketWindowHandled = false;
    }

    public static boolean getHandlerMarketWindowMark() {
        return marketWindowHandled;
    }

    public static void setHandle() {
        marketWindowHandled = true;
    }

}
