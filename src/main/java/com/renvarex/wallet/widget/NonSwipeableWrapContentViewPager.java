/*
 * Keeps the wrapping-height behaviour of its parent pager but never reacts to touch, so pages
 * change only from code.
 */
package com.renvarex.wallet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * {@link WrapContentViewPager} that ignores swipes; pages change only through setCurrentItem.
 */
public class NonSwipeableWrapContentViewPager extends WrapContentViewPager {

    public NonSwipeableWrapContentViewPager(Context context) {
        super(context);
    }

    public NonSwipeableWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's children, and returning false from
        // onTouchEvent means the pager does not consume the gesture either.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
