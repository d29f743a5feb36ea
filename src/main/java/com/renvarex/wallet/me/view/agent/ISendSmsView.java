package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * A screen that sends an SMS code.
 */
public interface ISendSmsView extends IView {
    void sendSMSSuccess();
}
