/*
 * Lets a caller switch off touch paging. While the flag is set, the pager neither takes touches
 * from its pages nor drags itself, but programmatic page changes still work.
 */
package com.renvarex.wallet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off with setScrollDisabled(true); pages still change
 * through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scrollDisabled;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollDisabled(boolean disabled) {
        scrollDisabled = disabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting skips the super call entirely while disabled, so the pager does not
        // track the gesture at all and children get every touch.
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
