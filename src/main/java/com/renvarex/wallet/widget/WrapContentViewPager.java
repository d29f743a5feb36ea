/*
 * ViewPager whose height follows one chosen page instead of the parent's spec. Pages are looked up
 * by position in a map that the adapter fills. resetHeight records the position and requests
 * layout, and onMeasure then measures that page with unbounded height and passes its height on as
 * an exact spec. Until a page is registered for the current position, the normal ViewPager
 * measuring applies.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager as tall as its current page. The adapter registers each page with
 * setObjectForPosition; resetHeight(position) then fits the pager to that page.
 */
public class WrapContentViewPager extends ViewPager {
    private final Map<Integer, View> pages = new HashMap<>();
    private int current;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            // An unspecified height lets the page report its full content height; a page that
            // needs 800px yields an exact 800px spec.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
