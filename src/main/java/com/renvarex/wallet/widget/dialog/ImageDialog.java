package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * A picture shown in the middle of the screen; tapping it closes the dialog.
 */
public class ImageDialog extends CustomDialog {

    public ImageDialog(Activity activity) {
        this(activity, new ImageView(activity));
    }

    private ImageDialog(Activity activity, ImageView image) {
        super(activity, image, R.style.customerDialog, Gravity.CENTER, false, 40f);
        image.setAdjustViewBounds(true);
        image.setImageResource(R.drawable.ic_default_pic);
        image.setOnClickListener(v -> dismiss());
    }
}
