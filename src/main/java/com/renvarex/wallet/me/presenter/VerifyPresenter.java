/*
 * Binds the inherited SMS-sending presenter to IVerifyView and adds nothing else.
 */
package com.renvarex.wallet.me.presenter;

import com.renvarex.wallet.me.view.agent.IVerifyView;

public class VerifyPresenter extends SendSmsPresenter<IVerifyView> {

    public VerifyPresenter(IVerifyView act) {
        super(act);
    }
}
