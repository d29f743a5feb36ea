/*
 * Callbacks the presenter uses to update the screen: commit success, SMS code sent, bank name
 * found or failed, and the agreement list loaded.
 */
package com.renvarex.wallet.auth.agreement;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.model.bean.response.BankNameBean;

import java.util.List;

public interface AgreementIdentityView extends IView {

    void showResultSuccess();

    void showCodeSuccess(BaseBean response);

    void showBankNameFail(BaseBean error);

    void showBankNameSuccess(BankNameBean bankNameBean);

    void showAgreement(List<AuthAgreementResponse> agreements);
}
