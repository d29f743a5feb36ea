/*
 * Callbacks a login screen receives: the agreements to show, a sent SMS code, a finished
 * third-party login, and the login response.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.model.bean.response.LoginResponse;

import java.util.List;

/**
 * Login screen: agreements, SMS code, login result.
 */
public interface ILoginImproveView extends IView {
    void afterThirdLogin();

    void showAgreement(List<AuthAgreementResponse> agreements);

    void sendSMSSuccess();

    void onLoginSuccess(LoginResponse data);
}
