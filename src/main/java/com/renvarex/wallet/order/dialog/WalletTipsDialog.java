/*
 * Centered tips dialog that cannot be cancelled; callers fill in its title, body and button text
 * through the setters. No click listener is attached to the confirm view here, so getConfirmText
 * exposes that view for callers to wire up. Because back-key and outside-touch cancelling are both
 * off, the dialog closes only through dismiss.
 */
package com.renvarex.wallet.order.dialog;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class WalletTipsDialog {
    private final CustomDialog dialog;

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;

    public WalletTipsDialog(Activity activity) {
        View layout = View.inflate(activity, R.layout.dialog_tips_wallet, null);
        dialog = new CustomDialog(activity, layout, R.style.customerDialog, Gravity.CENTER, false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        contentView = (TextView) layout.findViewById(R.id.tv_content);
        // Makes a long body scroll inside the TextView's own bounds instead of stretching the
        // dialog.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        confirmView = (TextView) layout.findViewById(R.id.tv_confirm);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public TextView getConfirmText() {
        return confirmView;
    }

    public void setConfirmText(CharSequence text) {
        confirmView.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void show() {
        dialog.show();
    }
}
