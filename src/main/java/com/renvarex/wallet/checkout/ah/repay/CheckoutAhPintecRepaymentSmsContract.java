/*
 * Pairs a verification-code view, notified after an SMS is sent, with a presenter that sends codes
 * and requests repayment.
 */
package com.renvarex.wallet.checkout.ah.repay;

import com.renvarex.wallet.checkout.ivc.CheckoutInputVerificationCodeIView;

public interface CheckoutAhPintecRepaymentSmsContract {

  interface View extends CheckoutInputVerificationCodeIView {

    void afterSendSmsCodeSuccess();
  }

  interface Presenter {
    void preformRequestRepayment(String verificationCode);

    void preformSendSmsCode();
  }
}
