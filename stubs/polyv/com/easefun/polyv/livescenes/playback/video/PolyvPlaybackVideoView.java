// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livescenes.playback.video;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlaybackVideoView extends android.widget.FrameLayout {
    public PolyvPlaybackVideoView(Context context) {
        super(context);
    }

    public PolyvPlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
