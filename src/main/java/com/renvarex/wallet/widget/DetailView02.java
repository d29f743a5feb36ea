package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renvarex.wallet.databinding.ViewDetailBinding;

/**
 * A row of the goods page (view_detail): a title, a value set with setMiddleText, and an arrow.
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
    }

    public void setMiddleText(String text) {
        binding.tvMiddle.setText(text);
    }
}
