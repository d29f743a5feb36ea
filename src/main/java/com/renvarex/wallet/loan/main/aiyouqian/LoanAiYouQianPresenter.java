/*
 * Fetches activation status with the view's activity as request context and pushes the response's
 * data field to the view through updateStatus. checkActiveStatus can be called repeatedly, and
 * each success replaces what the view shows.
 */
package com.renvarex.wallet.loan.main.aiyouqian;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.loan.data.LoanAiYouQianActiveResponse;
import com.renvarex.wallet.model.ApiImpl;

public class LoanAiYouQianPresenter extends BasePresenter<LoanAiYouQianView> {

    public LoanAiYouQianPresenter(LoanAiYouQianView view) {
        super(view);
    }

    public void checkActiveStatus() {
        ApiImpl.checkActiveStatus(getView().getAct(), new BaseRequestAgent.ResponseListener<LoanAiYouQianActiveResponse>() {
            @Override
            public void onSuccess(LoanAiYouQianActiveResponse response) {
                // The listener's response is a wrapper, and its data field, of the same type, is
                // what the fragment stores.
                getView().updateStatus(response.data);
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }
}
