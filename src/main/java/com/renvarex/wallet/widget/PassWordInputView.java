package com.renvarex.wallet.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-digit payment password entry: digits only, one dot per digit in six boxes. The whole entry
 * is read with getText() and reported through the OnInputListener.
 */
public class PassWordInputView extends SplitEditTextView {

    public PassWordInputView(Context context) {
        this(context, null);
    }

    public PassWordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected boolean isMasked() {
        return true;
    }
}
