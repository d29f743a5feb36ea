/*
 * A centred CustomDialog built from the upload certificate layout, with the customerDialog style.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class UploadCertificateDialog extends CustomDialog {
    public UploadCertificateDialog(Activity mcontext){
        super(mcontext, R.layout.dialog_upload_certificate,R.style.customerDialog,Gravity.CENTER,false);
    }
}
