// Stand-in for the Polyv live-player SDK view of this name: a plain view, it plays and shows nothing.
package com.easefun.polyv.businesssdk.api.auxiliary;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvAuxiliaryVideoview extends android.widget.FrameLayout {
    public PolyvAuxiliaryVideoview(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
