package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Password entry of the third payment-password dialog; works as {@link PassWordInputView}.
 */
public class PassWordInputView03 extends PassWordInputView {

    public PassWordInputView03(Context context) {
        super(context);
    }

    public PassWordInputView03(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
