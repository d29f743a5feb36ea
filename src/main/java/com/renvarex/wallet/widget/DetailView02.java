package com.renvarex.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renvarex.wallet.databinding.ViewDetailBinding;

/**
 * A row of the goods page (view_detail): the title given as android:text, a value set with
 * setMiddleText, and an arrow.
 */
public class DetailView02 extends FrameLayout {
    private ViewDetailBinding binding;

    public DetailView02(Context context) {
        this(context, null);
    }

    public DetailView02(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        binding = ViewDetailBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvLeft.setText(a.getText(0));
        a.recycle();
    }

    public void setMiddleText(String text) {
        binding.tvMiddle.setText(text);
    }
}
