// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVPlayerLogoView extends android.widget.FrameLayout {
    public PLVPlayerLogoView(Context context) {
        super(context);
    }

    public PLVPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
