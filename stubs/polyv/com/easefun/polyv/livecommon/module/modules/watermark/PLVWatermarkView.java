// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.module.modules.watermark;

import android.content.Context;
import android.util.AttributeSet;

public class PLVWatermarkView extends android.widget.FrameLayout {
    public PLVWatermarkView(Context context) {
        super(context);
    }

    public PLVWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
