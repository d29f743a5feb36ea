/*
 * Sets the keyboard type, the accepted characters and the length limit for one kind of value,
 * picked either by a number code or by a name. The name form passes "phone" through to the number
 * form and handles the other names itself. Each call replaces the input type, but a call that sets
 * no length limit leaves in place the limit set by an earlier call.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field whose keyboard, allowed characters and length follow the kind of value typed.
 * checkFormat(int): 1 digits, 6 a six-digit code, 8 a password, 11 a phone number, other plain
 * text. checkFormat(String): "phone", "name", "ident", "bankno", "email", "passport".
 */
public class EditView extends AppCompatEditText {

    public EditView(Context context) {
        super(context);
    }

    public EditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Codes other than 1, 6, 8 and 11 fall to plain text.
     */
    public void checkFormat(int type) {
        switch (type) {
            case 1:
                setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 6:
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(6);
                break;
            case 8:
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 11:
                setInputType(InputType.TYPE_CLASS_PHONE);
                // The digit key listener limits the accepted characters to 0 to 9, even though a
                // phone keyboard also offers symbols.
                setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                setMaxLength(11);
                break;
            default:
                setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * A Java switch on a null String throws NullPointerException, so type must not be null. Any
     * name not listed here gets plain text.
     */
    public void checkFormat(String type) {
        switch (type) {
            case "phone":
                checkFormat(11);
                break;
            case "ident":
                setInputType(InputType.TYPE_CLASS_TEXT);
                // Accepts digits plus an upper- or lower-case X, up to 18 characters.
                setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                setMaxLength(18);
                break;
            case "bankno":
                setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(19);
                break;
            case "email":
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "name":
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                setMaxLength(20);
                break;
            default:
                setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Replaces the whole filter array with a single length filter, so only the most recent limit
     * applies and any other filters are dropped.
     */
    public void setMaxLength(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
