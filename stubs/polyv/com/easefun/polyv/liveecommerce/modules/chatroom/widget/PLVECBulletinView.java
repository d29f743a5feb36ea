// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.liveecommerce.modules.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVECBulletinView extends android.widget.FrameLayout {
    public PLVECBulletinView(Context context) {
        super(context);
    }

    public PLVECBulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
