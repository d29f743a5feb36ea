/*
 * Cycles a TextSwitcher through a list of SearchTip entries, showing each tip's text with vertical
 * slide animations. A java.util.Timer is started on the lifecycle ON_START event and torn down on
 * ON_STOP. It fires every 3000 ms on its own thread and only posts a message. MyHandler then calls
 * updateTextSwitcher on the handler's thread, which advances the shared textIndex and nowText.
 * setTextList resets the rotation to the first entry, and getNowText reports whichever tip is
 * currently shown.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.local.SearchTip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory, LifecycleObserver {

    private Context mContext;
    /**
     * Used as raw pixels in makeView. The styled attribute is read with getDimension, which
     * already converts to pixels, so the fallback 13 means 13 px.
     */
    private float textSize = 13;
    private int textColor = Color.BLACK;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private List<SearchTip> textList = new ArrayList<>();
    private int textIndex = 0;
    private SearchTip nowText;


    public CustomTextSwitcher(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextSwitcher);
            textSize = array.getDimension(R.styleable.CustomTextSwitcher_switcherTextSize, 13);
            textColor = array.getColor(R.styleable.CustomTextSwitcher_switcherTextColor, Color.BLACK);
            array.recycle();
        }
        // The factory must be set before any setText call, because the switcher builds its two
        // TextViews through makeView.
        setFactory(this);
        setInAnimation(getContext(), R.anim.vertical_in);
        setOutAnimation(getContext(), R.anim.vertical_out);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void startTimer() {
        if (mTimer == null)
            mTimer = new Timer();
        if (mTimerTask == null)
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    message.what = MyHandler.UPDATE_TEXT_SWITCHER;
                    handler.sendMessage(message);
                }
            };
        // The first tick comes after 1 ms, then one every 3000 ms, and the timer thread never
        // touches the view directly.
        if (mTimer != null)
            mTimer.schedule(mTimerTask, 1, 3000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void cancelTimer() {
        // Both are nulled because a cancelled Timer or TimerTask cannot be scheduled again, so the
        // next ON_START builds fresh ones.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }

    /**
     * 获取当前展示的底部文本
     */
    public SearchTip getNowText() {
        return nowText;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setTextColor(textColor);
        return tv;
    }

    /**
     * 赋予集合之后，默认设置为第一位文本
     */
    public void setTextList(List<SearchTip> textList) {
        this.textList = textList;
        textIndex = 0;
        // A null or empty list leaves the displayed text and nowText as they were.
        if (textList != null && textList.size() > 0) {
            nowText = textList.get(0);
            setText(nowText.getTipText());
            // With one entry the animations are dropped, since updateTextSwitcher never rotates a
            // single-item list.
            if (textList.size() == 1) {
                setInAnimation(null);
                setOutAnimation(null);
            } else {
                setInAnimation(getContext(), R.anim.vertical_in);
                setOutAnimation(getContext(), R.anim.vertical_out);
            }
        }
    }

    /**
     * 更新切换文本
     */
    public void updateTextSwitcher() {
        if (textList != null && textList.size() > 1) {
            // Wraps around: with three tips, index 2 becomes 3, which exceeds 2, so it resets to
            // 0.
            if (++textIndex > textList.size() - 1)
                textIndex = 0;
            nowText = textList.get(textIndex);
            setText(nowText.getTipText());
        }
    }

    /**
     * Created on the constructing thread, so its messages are handled on that thread's looper.
     */
    MyHandler handler = new MyHandler(this);

    /**
     * 通过弱引用方式定义Handler，防止内存泄露
     */
    private static final class MyHandler extends Handler {

        static final int UPDATE_TEXT_SWITCHER = 1;

        /**
         * Weak so that a pending message does not keep the view alive. Once the view is collected,
         * the message is ignored.
         */
        private final WeakReference<CustomTextSwitcher> switcherWeakReference;

        private MyHandler(CustomTextSwitcher switcher) {
            switcherWeakReference = new WeakReference<>(switcher);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TEXT_SWITCHER) {
                CustomTextSwitcher switcher = switcherWeakReference.get();
                if (switcher != null)
                    switcher.updateTextSwitcher();
            }
        }
    }
}
