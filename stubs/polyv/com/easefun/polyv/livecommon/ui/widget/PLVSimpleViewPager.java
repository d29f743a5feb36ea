// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVSimpleViewPager extends androidx.viewpager.widget.ViewPager {
    public PLVSimpleViewPager(Context context) {
        super(context);
    }

    public PLVSimpleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
