package com.renvarex.wallet.widget.dialog;

import android.app.Activity;

/**
 * Last question before the account is closed: confirm closes the dialog and calls the CallBack.
 */
public class ConfirmCancelAccountDialog extends ConfirmDialog {

    public interface CallBack {
        void confirm();
    }

    private CallBack callBack;

    public ConfirmCancelAccountDialog(Activity activity) {
        super(activity);
        setContent("注销后账号信息将无法恢复，确定注销账号吗？");
        setCancleStr("取消");
        setConfirmStr("确定注销");
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onConfirm() {
        dismiss();
        if (callBack != null) {
            callBack.confirm();
        }
    }
}
