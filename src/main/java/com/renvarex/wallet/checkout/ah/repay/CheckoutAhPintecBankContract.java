/*
 * Pairs a bank-card view that is told when an SMS code was sent with a presenter that sends codes
 * and submits a card change.
 */
package com.renvarex.wallet.checkout.ah.repay;

import com.renvarex.app.architecture.IView;

public interface CheckoutAhPintecBankContract {

  interface View extends IView {

    void sendSmsCodeSuccess();
  }

  interface Presenter {

    void sendSmsCode(String bankCardNo, String bankCardName);

    void submitChangeBankCard(String bankCardName, String bankCardNo, String smsCode);
  }
}
