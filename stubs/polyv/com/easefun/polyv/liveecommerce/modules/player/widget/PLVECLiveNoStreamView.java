// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.liveecommerce.modules.player.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVECLiveNoStreamView extends android.widget.FrameLayout {
    public PLVECLiveNoStreamView(Context context) {
        super(context);
    }

    public PLVECLiveNoStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
