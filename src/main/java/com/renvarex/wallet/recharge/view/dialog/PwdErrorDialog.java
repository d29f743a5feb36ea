/*
 * Builds a new centered dialog on each call, with a retry button and a forgot-password button, and
 * keeps nothing between calls.
 */
package com.renvarex.wallet.recharge.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogErrorPwdBinding;
import com.renvarex.wallet.me.view.activity.RequestPasswordActivity;

/**
 * Tells that the trade password was wrong and how many tries are left: try again, or find the
 * password back.
 */
public class PwdErrorDialog {

    public void showDialog(final Activity activity, int remainTimes) {
        DialogErrorPwdBinding binding = DialogErrorPwdBinding.inflate(LayoutInflater.from(activity));
        final CustomDialog dialog = new CustomDialog(activity, binding.getRoot(), R.style.login_error_dialog_Style, Gravity.CENTER, false);
        // For example, a count of 3 shows the retry text with 3, while 0 or less switches to the
        // text asking the user to recover the password.
        binding.tvErrorText.setText(remainTimes > 0 ? "交易密码错误，还可输入" + remainTimes + "次" : "交易密码错误次数过多，请找回密码");
        binding.tvLeftErrorpwd.setText("重新输入");
        binding.tvRightErrorpwd.setText("忘记密码");
        // The retry button only closes this dialog.
        binding.tvLeftErrorpwd.setOnClickListener(v -> dialog.dismiss());
        binding.tvRightErrorpwd.setOnClickListener(v -> {
            // The dialog is closed before RequestPasswordActivity starts with the fixed argument
            // 4.
            dialog.dismiss();
            RequestPasswordActivity.startIt(activity, 4);
        });
        dialog.show();
    }
}
