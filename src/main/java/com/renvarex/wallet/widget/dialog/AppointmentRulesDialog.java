/*
 * Shows a fixed rules text in a bottom dialog with a close icon. The text is given once at
 * construction, and callers only need show().
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class AppointmentRulesDialog {

    private CustomDialog dialog;

    private Context mContext;

    private String appointmentRules;

    private TextView tvAppointmentRules;

    private ImageView ivClose;

    public AppointmentRulesDialog(Activity context, String appointmentRules) {
        this.appointmentRules = appointmentRules;
        this.mContext = context;
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_appointment_rules, null);
        // Views must be found before setListener touches ivClose. The dialog is built last, which
        // works because the close handler reads the dialog field only when tapped.
        initView(view);
        setListener();
        dialog = new CustomDialog(context, view, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    private void initView(View view) {
        tvAppointmentRules = view.findViewById(R.id.tv_appointment_rules);
        ivClose = view.findViewById(R.id.iv_close_dialog);
        setData();
    }

    private void setListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void setData() {
        tvAppointmentRules.setText(appointmentRules);
    }

    /**
     * Does nothing while the dialog is already visible, so repeated calls do not show it twice.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
