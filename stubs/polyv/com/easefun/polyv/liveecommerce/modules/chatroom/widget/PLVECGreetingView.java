// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.liveecommerce.modules.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVECGreetingView extends android.widget.FrameLayout {
    public PLVECGreetingView(Context context) {
        super(context);
    }

    public PLVECGreetingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
