/*
 * Callbacks for IdCardPresenter2: agreements, and upload results that carry the first stored image
 * URL or an empty string.
 */
package com.renvarex.wallet.auth.card;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;

import java.util.List;

public interface IdCardView2 extends IView {

    void updateAgreements(List<AuthAgreementResponse> agreements);

    void uploadFileResult(String type, boolean isFront, BaseBean info, String url);
}
