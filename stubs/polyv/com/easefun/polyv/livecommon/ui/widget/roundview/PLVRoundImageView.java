// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class PLVRoundImageView extends android.widget.ImageView {
    public PLVRoundImageView(Context context) {
        super(context);
    }

    public PLVRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
