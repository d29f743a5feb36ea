package com.renvarex.wallet.widget.imageselect;

import android.content.Context;
import android.util.AttributeSet;

import com.renvarex.wallet.R;

/**
 * Picture picker of the refund screens (image_select_view_style_new); request code 200.
 */
public class ImagesSelectViewStyleNew extends ImagesSelectView {

    public ImagesSelectViewStyleNew(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.image_select_view_style_new, 200);
    }
}
