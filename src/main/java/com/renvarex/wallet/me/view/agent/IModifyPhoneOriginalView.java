package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;

/**
 * Phone steps: the code was sent, the code was checked.
 */
public interface IModifyPhoneOriginalView extends IView {
    void showSendSmsCodeSuccess(String smsCode);

    void showCheckSmsCodeSuccess(String newPhone, CheckSmsResponse response);
}
