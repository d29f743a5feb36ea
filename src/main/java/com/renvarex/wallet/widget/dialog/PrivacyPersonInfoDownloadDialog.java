/*
 * Shows a centered notice dialog from the person-info download layout, whose single button closes
 * it; show opens it only when it is not already open.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class PrivacyPersonInfoDownloadDialog {

    private CustomDialog mDialog;
    private TextView btnIKnow;

    public PrivacyPersonInfoDownloadDialog(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_person_info_download, null);
        mDialog = new CustomDialog(context, view, R.style.customerDialog, Gravity.CENTER,
            false, 60f);
        initView(view);
        setListener();
    }

    private void initView(View view) {
        btnIKnow = view.findViewById(R.id.btn_i_know);
    }

    private void setListener() {
        // The button only dismisses the dialog, and no result is reported to the caller.
        btnIKnow.setOnClickListener((v) -> mDialog.dismiss());
    }

    public void show() {
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
