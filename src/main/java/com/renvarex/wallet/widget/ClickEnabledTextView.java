/*
 * A text view that switches between two looks defined by attributes. setClickEnabled applies
 * either the enabled or the disabled background resource and text colour and records the flag,
 * which isClickEnabled returns. The constructor reads the four values from XML, falling back to
 * white text and two drawable shapes, then applies the disabled look, so every instance starts
 * disabled.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvarex.wallet.R;

public class ClickEnabledTextView extends AppCompatTextView {

    private int enableTextColor;
    private int disableTextColor;
    private int enableBackground;
    private int disableBackground;
    private boolean clickEnabled;

    public ClickEnabledTextView(Context context) {
        this(context, null);
    }

    public boolean isClickEnabled() {
        return this.clickEnabled;
    }

    /**
     * Only the flag, the background and the text colour change; View's own enabled and clickable
     * state is left untouched.
     */
    public void setClickEnabled(boolean isClickEnabled) {
        this.clickEnabled = isClickEnabled;
        if (isClickEnabled) {
            setBackgroundResource(this.enableBackground);
            setTextColor(this.enableTextColor);
            return;
        }
        setBackgroundResource(this.disableBackground);
        setTextColor(this.disableTextColor);
    }

    public ClickEnabledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickEnabledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClickEnabledTextView);
        this.enableTextColor = ta.getColor(R.styleable.ClickEnabledTextView_enableTextColor, context.getResources().getColor(R.color.white));
        this.disableTextColor = ta.getColor(R.styleable.ClickEnabledTextView_disableTextColor, context.getResources().getColor(R.color.white));
        this.enableBackground = ta.getResourceId(R.styleable.ClickEnabledTextView_enableBackground, R.drawable.shape_rect_solid_d09e54_22);
        this.disableBackground = ta.getResourceId(R.styleable.ClickEnabledTextView_disableBackground, R.drawable.shape_rect_solid_d8d8d8_22);
        ta.recycle();
        setClickEnabled(false);
    }
}
