package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogDealPwdV2Binding;
import com.renvarex.wallet.me.view.activity.RequestPasswordActivity;

/**
 * The trade password dialog of the orders list; it tells how many tries are left after a wrong
 * password.
 */
public class DealPwdDialog {
    private final DialogDealPwdV2Binding binding;
    private final CustomDialog dialog;

    public DealPwdDialog(final Activity activity) {
        binding = DialogDealPwdV2Binding.inflate(LayoutInflater.from(activity));
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        binding.ivDismiss.setOnClickListener(v -> dismissDialog());
        binding.tvForgetPwd.setOnClickListener(v -> {
            dismissDialog();
            RequestPasswordActivity.startIt(activity, 4);
        });
    }

    /** Clears the entry and shows the tries left. */
    public void showPwdError(int count) {
        binding.inputviewDialog.setText("");
        binding.tvTitle.setText("交易密码错误，还可输入" + count + "次");
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
