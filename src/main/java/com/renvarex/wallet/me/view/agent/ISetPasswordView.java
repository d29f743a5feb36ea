package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Set a new password.
 */
public interface ISetPasswordView extends IView {
    void changePwdSuccess();
}
