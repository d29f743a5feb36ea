// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.liveecommerce.scenes.fragments.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVECWatchInfoView extends android.widget.FrameLayout {
    public PLVECWatchInfoView(Context context) {
        super(context);
    }

    public PLVECWatchInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
