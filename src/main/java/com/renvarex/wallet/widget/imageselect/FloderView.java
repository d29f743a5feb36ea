package com.renvarex.wallet.widget.imageselect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Folder list panel of the image-select screen (activity_image_select).
 */
public class FloderView extends LinearLayout {

    public FloderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
