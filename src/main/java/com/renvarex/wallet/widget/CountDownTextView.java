/*
 * Displays a countdown to a fixed end time and refreshes once per second until it reaches zero.
 * setRestTime records the end time on the elapsed-realtime clock, so changes to the wall clock do
 * not shift it, and shows the starting value straight away. startCount then runs a ticking loop on
 * the main-thread handler, and the loop calls the listener once the time is up. stopCount and
 * onDestory cancel the loop.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left (milliseconds set with setRestTime) as hours, minutes and seconds, each
 * second, in the format pattern's %s.
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * The pattern is passed to String.format with the time string, so it needs exactly one %s.
     */
    public static final String DEFAULT_FORMAT_PATTERN = "剩余支付时间 %s";

    public interface OnCountListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String formatPattern = DEFAULT_FORMAT_PATTERN;
    private long endMillis;
    private OnCountListener listener;

    /**
     * Each tick recomputes the remaining time from endMillis, so a late tick does not add drift.
     * The tick reposts itself only while time remains.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long rest = endMillis - android.os.SystemClock.elapsedRealtime();
            if (rest <= 0) {
                show(0);
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            show(rest);
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatPattern(String pattern) {
        formatPattern = pattern;
    }

    public void setRestTime(long restMillis) {
        endMillis = android.os.SystemClock.elapsedRealtime() + restMillis;
        show(restMillis);
    }

    private void show(long restMillis) {
        // Partial seconds round up. For example, 1500 ms becomes 2 s, and 3661001 ms becomes 3662
        // s, shown as 01:01:02. Hours do not wrap at 24.
        long seconds = (restMillis + 999) / 1000;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        setText(String.format(formatPattern, time));
    }

    public void startCount(OnCountListener listener) {
        this.listener = listener;
        // Removing any pending tick first means a repeated call does not start a second loop.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stopCount() {
        handler.removeCallbacks(tick);
    }

    public void onDestory() {
        stopCount();
        listener = null;
    }
}
