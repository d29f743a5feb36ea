package com.renvarex.wallet.widget.likeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Like button of a live-room card: each tap toggles its selected (liked) state, which its
 * drawable's state list shows.
 */
public class LikeIconView extends AppCompatImageView {

    public LikeIconView(Context context) {
        this(context, null);
    }

    public LikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setSelected(!isSelected()));
    }
}
