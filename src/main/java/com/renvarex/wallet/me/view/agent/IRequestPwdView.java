package com.renvarex.wallet.me.view.agent;

/**
 * Recover the password: after the code check, go on to the new password or to identity.
 */
public interface IRequestPwdView extends ISendSmsView {
    void skipToChangePassword(String randCode);

    void skipToIdentify(String randCode);
}
