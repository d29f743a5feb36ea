// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget.blurview;

import android.content.Context;
import android.util.AttributeSet;

public class PLVBlurView extends android.widget.FrameLayout {
    public PLVBlurView(Context context) {
        super(context);
    }

    public PLVBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
