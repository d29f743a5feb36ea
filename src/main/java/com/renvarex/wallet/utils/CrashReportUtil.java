package com.renvarex.wallet.utils;

import com.renvarex.app.temp.utils.LogUtil;

/**
 * 捕获的异常上报。没有崩溃上报服务时只写日志
 */
public class CrashReportUtil {

    public interface ITryCatch {
        void onCatch();
    }

    public static void postTryCatchToBugly(Throwable throwable) {
        LogUtil.e("CrashReport", android.util.Log.getStackTraceString(throwable));
    }

    public static void postTryCatchToBugly(String message) {
        LogUtil.e("CrashReport", message);
    }

    /**
     * 运行回调，异常被捕获并上报，不让它中断调用方
     */
    public static void setTryCatchOnline(ITryCatch tryCatch) {
        try {
            tryCatch.onCatch();
        } catch (Exception e) {
            postTryCatchToBugly(e);
        }
    }
}
