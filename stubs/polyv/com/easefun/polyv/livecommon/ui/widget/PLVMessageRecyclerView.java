// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.livecommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVMessageRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public PLVMessageRecyclerView(Context context) {
        super(context);
    }

    public PLVMessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
