package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the digits typed on the dialog's own keyboard as dots; it opens no soft keyboard.
 */
public class PasswordShowView extends PassWordInputView {

    public PasswordShowView(Context context) {
        this(context, null);
    }

    public PasswordShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }
}
