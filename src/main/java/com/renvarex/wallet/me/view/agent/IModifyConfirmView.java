package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Password recovery: the new password is set.
 */
public interface IModifyConfirmView extends IView {
    void resetPwdSuccess();
}
