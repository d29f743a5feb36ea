/*
 * Callbacks VideoPresenter2 uses for agreement lists, for upload outcomes with a flag and a result
 * string, and for completion of the ID card commit.
 */
package com.renvarex.wallet.auth.live;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;

import java.util.List;

public interface VideoView2 extends IView {

    void uploadResult(BaseBean response,int flag,String result);

    void requestSignTicket();

    void showAgreementNew(List<AuthAgreementResponse> responses);

    void commitIdInfoResult(BaseBean response);
}
