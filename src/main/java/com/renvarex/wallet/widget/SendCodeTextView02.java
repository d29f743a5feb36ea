package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Send-code button of the verify screen: counts down as "重新发送(Ns)".
 */
public class SendCodeTextView02 extends SendCodeTextView {

    public SendCodeTextView02(Context context) {
        super(context);
    }

    public SendCodeTextView02(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String formatCount(int seconds) {
        return "重新发送(" + seconds + "s)";
    }
}
