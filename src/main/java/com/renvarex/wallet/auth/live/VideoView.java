/*
 * Callbacks VideoPresenter uses to report agreement lists and upload outcomes, with flag 0 for
 * success and 1 for error.
 */
package com.renvarex.wallet.auth.live;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;

import java.util.List;

public interface VideoView extends IView {

    void uploadResult(BaseBean response,int flag);

    void requestSignTicket();

    void showAgreementNew(List<AuthAgreementResponse> responses);
}
