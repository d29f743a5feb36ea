package com.renvarex.wallet.me.view.agent;

/**
 * Checks the phone with an SMS code.
 */
public interface ICheckPhoneView extends ISendSmsView {
    void checkSuccess();

    void checkFail();
}
