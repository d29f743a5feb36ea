/*
 * Wraps a bottom CustomDialog holding a price line, an optional extra line and a password entry.
 * Its text watcher acts only on a full six-character entry, and only when a listener has been set.
 * The forgot-password link closes the dialog and opens RequestPasswordActivity with type 4.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogDealPwdV3Binding;
import com.renvarex.wallet.me.view.activity.RequestPasswordActivity;
import com.renvarex.wallet.utils.listener.TextChangeListener;

/**
 * Asks for the six-digit trade password to pay an amount; the whole entry goes to the
 * OnCheckPwdListener.
 */
public class DealTradPswDialog {
    private static final int PWD_LENGTH = 6;

    private final DialogDealPwdV3Binding binding;
    private final CustomDialog dialog;
    /**
     * Null until setOnCheckPwdListener is called; the entry watcher checks it on every change.
     */
    private OnCheckPwdListener onCheckPwdListener;

    public DealTradPswDialog(final Activity activity) {
        binding = DialogDealPwdV3Binding.inflate(LayoutInflater.from(activity));
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        binding.ivDismiss.setOnClickListener(v -> dismissDialog());
        binding.tvForgetPwd.setOnClickListener(v -> {
            dismissDialog();
            // The dialog is closed first, then the password recovery screen opens with type 4.
            RequestPasswordActivity.startIt(activity, 4);
        });
        binding.inputviewDialog.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the sixth character fires; the clear in showDialog brings the length back
                // to 0 without firing.
                if (s.length() == PWD_LENGTH && onCheckPwdListener != null) {
                    onCheckPwdListener.checkPwd(s.toString());
                }
            }
        });
    }

    public void setPrice(String price) {
        // The currency sign is added here: "12.50" shows as "¥12.50".
        binding.tvPrice.setText("¥" + price);
    }

    /** Empty text hides the line. */
    public void setExtraInfo(String extraInfo) {
        binding.tvExtraInfo.setText(extraInfo);
        binding.tvExtraInfo.setVisibility(TextUtils.isEmpty(extraInfo) ? View.GONE : View.VISIBLE);
    }

    public void setOnCheckPwdListener(OnCheckPwdListener listener) {
        onCheckPwdListener = listener;
    }

    /** Opens with an empty entry. */
    public void showDialog() {
        binding.inputviewDialog.setText("");
        // Guarded so that calling showDialog on an already open dialog only clears the entry.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnCheckPwdListener {
        void checkPwd(String pwd);
    }
}
