/*
 * Wraps a centered confirmation dialog with three controls. The close icon and the acknowledge
 * button just dismiss it, while the share button dismisses it and then hands off to the CallBack
 * set through setCallBack.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class AppointmentSuccessDialog {

    private CustomDialog dialog;

    private Activity mActivity;

    private ImageView ivClose;
    private TextView btnIKnow;
    private TextView btnShare;

    private CallBack callBack;

    public AppointmentSuccessDialog(Activity mActivity) {
        this.mActivity = mActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_appointment_success, null);
        // Views are found before listeners attach to them, and the dialog is created afterwards;
        // the lambdas read the dialog field only on tap.
        initView(view);
        setListener();
        dialog = new CustomDialog(mActivity, view, R.style.customerDialog, Gravity.CENTER, false, 74.0F);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        btnIKnow = view.findViewById(R.id.btn_i_know);
        btnShare = view.findViewById(R.id.btn_share);
    }

    private void setListener() {
        ivClose.setOnClickListener(view -> dialog.dismiss());
        btnIKnow.setOnClickListener(view -> dialog.dismiss());
        btnShare.setOnClickListener(view -> {
            // Dismisses before calling the callback, so whatever the callback opens appears after
            // the dialog is gone.
            dialog.dismiss();
            this.callBack.shareHelp();
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface CallBack{
        void shareHelp();
    }

}
