/*
 * Wraps a bottom sheet whose password input reports each entry to a single listener. The sheet
 * does not close itself after an entry, so the caller closes it with dissmissDialog.
 */
package com.renvarex.wallet.recharge.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogPwdBinding;

/**
 * Asks for the six-digit trade password; the whole entry goes to the OnCheckPwdListener. type
 * names what the password confirms ("bankCard": changing the default card).
 */
public class PwdDialog {
    private final DialogPwdBinding binding;
    private final CustomDialog dialog;
    /**
     * This may be null, in which case entries are dropped.
     */
    private OnCheckPwdListener onCheckPwdListener;

    public PwdDialog(Activity activity, String type) {
        binding = DialogPwdBinding.inflate(LayoutInflater.from(activity));
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        // Only the exact type "bankCard" selects the card-change prompt, and any other value,
        // including null, gets the plain prompt.
        binding.tvDialogPwd.setText("bankCard".equals(type) ? "请输入交易密码，以更换默认银行卡" : "请输入交易密码");
        binding.inputviewDialog.setOnInputListener(pwd -> {
            if (onCheckPwdListener != null) {
                onCheckPwdListener.checkPwd(pwd);
            }
        });
    }

    public void setOnCheckPwdListener(OnCheckPwdListener listener) {
        onCheckPwdListener = listener;
    }

    /** Opens with an empty entry. */
    public void showDialog() {
        // Because the entry is cleared before showing, calling showDialog while the sheet is
        // already visible also wipes the current entry.
        binding.inputviewDialog.setText("");
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dissmissDialog() {
        // The guard makes closing an already hidden dialog a no-op.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnCheckPwdListener {
        void checkPwd(String pwd);
    }
}
