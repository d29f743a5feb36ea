/*
 * Shows short or long toasts on the application context. Calls on the main thread run at once, and
 * calls from any other thread are posted to it, so callers need not switch threads.
 */
package com.renvarex.app.temp.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renvarex.app.architecture.InjectionArchitecture;

/**
 * Toasts on the application context; calls from other threads are posted to the main thread.
 */
public class ToastUtils {

    public static void showShortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        // The resource id is turned into text on the calling thread before the toast is handed on.
        show(InjectionArchitecture.getApplication().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * Every toast is made and shown on the main thread, whichever thread asked for it.
     */
    private static void show(String message, int duration) {
        Runnable toast = () -> Toast.makeText(InjectionArchitecture.getApplication(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
