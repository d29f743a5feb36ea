package com.renvarex.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Send code" button. startCount disables it and counts 60 seconds down in its text; at zero it
 * shows the initial text again and is enabled.
 */
public class SendCodeTextView extends AppCompatTextView {
    public static final int COUNT_SECONDS = 60;

    public interface OnCountListener {
        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String resendText = "获取验证码";
    private boolean changeColor = true;
    private int normalColor;
    private int restSeconds;
    private boolean counting;
    private OnCountListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            restSeconds--;
            if (restSeconds <= 0) {
                stop();
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                setText(formatCount(restSeconds));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SendCodeTextView(Context context) {
        this(context, null);
    }

    public SendCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getCurrentTextColor();
        if (getText().length() == 0) {
            setText(resendText);
        }
    }

    protected String formatCount(int seconds) {
        return seconds + "s后重新获取";
    }

    /**
     * The text shown now and, with resend false, again after each countdown; with resend true
     * the countdown ends on "重新获取".
     */
    public void setInitText(String text, boolean resend) {
        resendText = resend ? "重新获取" : text;
        if (!counting) {
            setText(text);
        }
    }

    /**
     * true greys the text while counting; false keeps the text colour as it is.
     */
    public void setSendTextColor(boolean change) {
        changeColor = change;
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        normalColor = color;
    }

    public void startCount(OnCountListener listener) {
        this.listener = listener;
        handler.removeCallbacks(tick);
        counting = true;
        restSeconds = COUNT_SECONDS;
        setEnabled(false);
        if (changeColor) {
            super.setTextColor(Color.GRAY);
        }
        setText(formatCount(restSeconds));
        handler.postDelayed(tick, 1000);
    }

    public boolean isCounting() {
        return counting;
    }

    private void stop() {
        handler.removeCallbacks(tick);
        counting = false;
        setEnabled(true);
        super.setTextColor(normalColor);
        setText(resendText);
    }

    /**
     * Ends a running countdown at once; the button is enabled again.
     */
    public void onDestory() {
        if (counting) {
            stop();
        }
    }
}
