/*
 * Callbacks the countdown uses: one per tick with the seconds left, and one when it ends.
 */
package com.renvarex.wallet.checkout.ivc;

import com.renvarex.app.architecture.IView;

/**
 * 描述 输入验证码IView
 */
public interface CheckoutInputVerificationCodeIView extends IView {

    void onCountdownTick(int countdown);

    void onCountdownFinish();
}
