/*
 * Handles the buttons of a ConfirmDialog that asks for a developer password. Cancel just closes
 * the dialog. Confirm compares the typed text with a fixed literal: a match opens
 * DevSettingActivity and closes the dialog, and a mismatch shows a short toast and leaves the
 * dialog open.
 */
package com.renvarex.wallet.me.view.activity;

import com.renvarex.app.dev.DevSettingActivity;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;

class DevPasswordChooseListener implements ConfirmDialog.OnChooseListener {
    final AccountManagementActivity activity;
    final ConfirmDialog dialog;

    DevPasswordChooseListener(AccountManagementActivity accountManagementActivity, ConfirmDialog mConfirmDialog) {
        activity = accountManagementActivity;
        dialog = mConfirmDialog;
    }


    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // equals is called on the literal, so null typed content counts as a mismatch instead of
        // throwing.
        if ("123".equals(dialog.getEditContent())) {
            CommonUtils.startActivity(activity.mBaseContext, DevSettingActivity.class);
            dialog.dismiss();
        } else {
            ToastUtils.showShortToast("密码错误");
        }
    }
}
