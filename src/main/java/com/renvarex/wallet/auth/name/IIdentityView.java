/*
 * Declares the callbacks that IdentityPresenter uses to hand results from the identity
 * verification flow back to its screen: the SMS code request, the identity submission, bank name
 * lookup, agreement list and third-party account check.
 */
package com.renvarex.wallet.auth.name;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.model.bean.response.ThirdAccountNeedOpenResponse;

import java.util.List;

public interface IIdentityView extends IView {

  void showCodeSuccess(BaseBean response);

  /**
   * Receives the data part of the server response; it may be null if the response had no data.
   */
  void showResultSuccess(IdentityNameBean IdentityNameBean);

  void showCodeFail(BaseBean response);

  void showResultFail(BaseBean response);

  void showBankNameSuccess(BankNameBean response);

  void showBankNameFail(BaseBean response);

  void showAgreement(List<AuthAgreementResponse> authAgreementResponses);

  /**
   * Called only when both the response and its data are non-null.
   */
  void getOpenThirdAccountResult(ThirdAccountNeedOpenResponse thirdAccountNeedOpenResponse);
}
