package com.renvarex.wallet.widget.imageselect;

import android.content.Context;
import android.util.AttributeSet;

import com.renvarex.wallet.R;

/**
 * Second picture picker of the after-sale screen; its gallery result comes back under request
 * code 300.
 */
public class ImagesSelectView2 extends ImagesSelectView {

    public ImagesSelectView2(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.image_select_view, 300);
    }
}
