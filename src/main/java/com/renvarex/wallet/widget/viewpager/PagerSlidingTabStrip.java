/*
 * Adds no behaviour of its own: a HorizontalScrollView with just the constructors needed to create
 * it in code or from layout XML.
 */
package com.renvarex.wallet.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable tab row above the pager of activity_base_viewpager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
