/*
 * Centred notice built on CustomDialog with a content line and one confirm button that only closes
 * it; back and outside taps also close it. Both texts can be changed through the setters.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class SimpleNoticeDialog {
    private TextView contentView;
    private TextView confirmView;
    private final CustomDialog dialog;

    public SimpleNoticeDialog(Activity activity) {
        // The local contentView is the inflated root and hides the TextView field of the same
        // name, which is why the field is reached below as this.contentView.
        View contentView = View.inflate(activity, R.layout.dialog_simple_notice_layout, null);
        dialog = new CustomDialog(activity, contentView, R.style.customerDialog, Gravity.CENTER, false);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        this.contentView = (TextView) contentView.findViewById(R.id.tv_content);
        this.confirmView = (TextView) contentView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setConfirmText(CharSequence text) {
        this.confirmView.setText(text);
    }

    public void setContentText(CharSequence text) {
        this.contentView.setText(text);
    }

    public void show() {
        dialog.show();
    }
}
