// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.module.modules.marquee;

import android.content.Context;
import android.util.AttributeSet;

public class PLVMarqueeView extends android.widget.FrameLayout {
    public PLVMarqueeView(Context context) {
        super(context);
    }

    public PLVMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
