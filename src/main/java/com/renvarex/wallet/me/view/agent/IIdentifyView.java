package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Identity check for the password recovery.
 */
public interface IIdentifyView extends IView {
    void checkSuccess(String randCode);
}
