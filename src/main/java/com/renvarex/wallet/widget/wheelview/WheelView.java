package com.renvarex.wallet.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.renvarex.wallet.widget.loopview.LoopView;

/**
 * Wheel of the date dialog (dialogl_date_select): a {@link LoopView} of its items.
 */
public class WheelView extends LoopView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
