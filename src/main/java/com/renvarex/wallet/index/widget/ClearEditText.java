/*
 * Edit box that shows a search icon on the left and a clear icon on the right, where the clear
 * icon appears only while the box has focus and holds text. Focus and text-change callbacks switch
 * the clear icon on and off, and a touch release over it empties the text. Emptying the text in
 * any way notifies an optional clear listener. A static helper builds a horizontal shake
 * animation.
 */
package com.renvarex.wallet.index.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.renvarex.wallet.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;

    private Drawable searchIcon;

    private boolean focused;

    private OnClearListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    /**
     * Takes the right and left drawables from the layout if it set any, otherwise loads defaults.
     * Bounds must be set here because setCompoundDrawables uses each drawable's existing bounds.
     */
    private void initDrawables() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.clear);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        searchIcon = getCompoundDrawables()[0];
        if (searchIcon == null) {
            searchIcon = getResources().getDrawable(R.drawable.shopping_search);
        }
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());

        // Starts with the clear icon hidden, since the box has neither focus nor text yet.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Moves the view between -10 and 10 pixels on the x axis, repeating the cycle counts times
     * within one second; with counts 5 that is five back-and-forth swings.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs for any change that leaves the box empty, whether from the clear icon or from
        // deleting by hand.
        if (0 == editable.length()) {
            if (this.clearListener != null) {
                this.clearListener.onClear();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // On regaining focus, the icon reappears only if text is already present.
            setClearIconVisible(0 < getText().length());
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int before) {
        // Without this focus check, typing into an unfocused box would show the icon.
        if (this.focused) {
            setClearIconVisible(0 < charSequence.length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is non-null only while the clear icon is visible, so a hidden icon
        // cannot be tapped.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Only a release over the clear icon on the right clears the text
            boolean touchable = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            // For example, with width 300, paddingRight 10 and totalPaddingRight 60, a release
            // with x between 240 and 290 clears the text.
            if (touchable) {
                setText("");
            }
        }
        // The event still reaches EditText so that normal cursor and focus handling continue.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable clear = visible ? clearIcon : null;
        // The left slot always gets the search icon, and the top and bottom drawables are carried
        // over unchanged.
        setCompoundDrawables(searchIcon, getCompoundDrawables()[1], clear,
                getCompoundDrawables()[3]);
    }

    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public interface OnClearListener {
        public abstract void onClear();
    }
}
