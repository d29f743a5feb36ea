/*
 * Screen for entering the verification code for a repayment. setData starts the countdown from the
 * "countdown" extra, 60 if it is absent, and creates the presenter, and each entered code is
 * passed to that presenter.
 */
package com.renvarex.wallet.checkout.ah.repay;

import com.renvarex.wallet.checkout.ivc.CheckoutInputVerificationCodeActivity;

public class CheckoutAhPintecRepaymentSmsActivity extends CheckoutInputVerificationCodeActivity
    implements CheckoutAhPintecRepaymentSmsContract.View {

  @Override
  public void onCountdownFinish() {
    hideCountdown();
  }

  CheckoutAhPintecRepaymentSmsContract.Presenter presenter2;

  @Override
  public void setData() {
    super.setData();
    startCount(getIntent().getIntExtra("countdown", 60));
    // The presenter exists only after setData, so onVerificationCode relies on setData having run
    // first.
    presenter2 = new CheckoutAhPintecRepaymentSmsPresenter(this, getIntent());
  }

  @Override
  protected void onVerificationCode(String code) {
    presenter2.preformRequestRepayment(code);
  }

  @Override
  public void afterSendSmsCodeSuccess() {
    // 不需要其他操作
  }
}
