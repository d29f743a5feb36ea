// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVTriangleIndicateLayout extends android.widget.FrameLayout {
    public PLVTriangleIndicateLayout(Context context) {
        super(context);
    }

    public PLVTriangleIndicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
