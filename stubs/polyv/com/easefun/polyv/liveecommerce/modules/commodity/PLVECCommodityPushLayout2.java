// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.liveecommerce.modules.commodity;

import android.content.Context;
import android.util.AttributeSet;

public class PLVECCommodityPushLayout2 extends android.widget.FrameLayout {
    public PLVECCommodityPushLayout2(Context context) {
        super(context);
    }

    public PLVECCommodityPushLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
