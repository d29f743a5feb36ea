// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

public class PLVRoundRectConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public PLVRoundRectConstraintLayout(Context context) {
        super(context);
    }

    public PLVRoundRectConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
