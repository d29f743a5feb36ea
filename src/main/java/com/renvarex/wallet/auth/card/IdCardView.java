/*
 * Callbacks IdCardPresenter uses to report submit results, agreements, dialog dismissal and
 * per-side upload results back to the ID card screen.
 */
package com.renvarex.wallet.auth.card;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.model.bean.response.AuthIdcardResponse;

import java.util.List;

public interface IdCardView extends IView {
    void commitIdInfoResult(AuthIdcardResponse response);

    void updateAgreements(List<AuthAgreementResponse> agreements);

    void dismissCommitDialog();

    void uploadFileResult(String type, boolean isFront, BaseBean info);
}
