/*
 * Centered dialog with two text buttons: the left one just closes it, and the right one dials the
 * fixed number through CommonUtils.callPhone and then closes. show and dismiss forward to the
 * wrapped CustomDialog.
 */
package com.renvarex.wallet.order.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.CommonUtils;

public class TravelCallPhoneDialog {
    private final CustomDialog dialog;

    private TextView rightView;
    private TextView leftView;

    public TravelCallPhoneDialog(Activity activity) {
        View layout = View.inflate(activity, R.layout.custom_dialog_travel_callphone, null);
        dialog = new CustomDialog(activity, layout, R.style.customerDialog, Gravity.CENTER, false);
        leftView = (TextView) layout.findViewById(R.id.tv_left);
        rightView = (TextView) layout.findViewById(R.id.tv_right);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity passed to the constructor is captured here and handed to callPhone.
                // The dial request is made before the dialog is dismissed.
                CommonUtils.callPhone(activity, "000-00000000");
                dismiss();
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
