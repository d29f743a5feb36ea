/*
 * Callbacks that RiskPresenter uses to send results back to its screen: agreement groups, option
 * lists for a picker, loaded person info from either of two query responses, and the result of a
 * submit.
 */
package com.renvarex.wallet.auth.personInfo;

import android.widget.TextView;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.auth.data.AuthCashLoanPersonInfoResponse;
import com.renvarex.wallet.auth.data.AuthPersonInfoOptionResponse;
import com.renvarex.wallet.model.bean.response.AuthResultResponse;
import com.renvarex.wallet.model.bean.response.QueryPersonInfoResponse;

import java.util.List;

public interface IRiskView extends IView {
    void showProtocols(List<CommonAgreementGroupBean> data);

    /**
     * type is the TYPE_ constant given to RiskPresenter.getSelectOption, and tvValue is passed
     * back unchanged from that call. data can be null when the server returns no list.
     */
    void setOptions(List<AuthPersonInfoOptionResponse> data,
                    int type,
                    TextView tvValue);

    void showPersonInfoSuccess(QueryPersonInfoResponse data);

    void showPersonInfoSuccess(AuthCashLoanPersonInfoResponse data);

    void canNext(AuthResultResponse data);

}
