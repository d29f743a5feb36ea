/*
 * Loads the instalment list for one borrowNo and passes it to the view. A failed request shows an
 * error toast and gives the view no callback.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ICreditDetailView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ListInstalmentResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CreditDetailPresenter extends BasePresenter<ICreditDetailView> {
    public CreditDetailPresenter(ICreditDetailView view) {
        super(view);
    }

    public void getCreditDetail(String borrowNo){
        // getView() is used without a check when the request starts, so the view must still be
        // attached here; only the callback allows it to be null.
        ApiImpl.getListInstalment(getView().getAct(), borrowNo, new BaseRequestAgent.ResponseListener<ListInstalmentResponse>() {
            @Override
            public void onSuccess(ListInstalmentResponse response) {
                if(getView() != null){
                    // Reads response.data.instalmentList directly, so a successful response must
                    // carry a data object.
                    getView().showCreditDetail(response.data.instalmentList);
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }
        });
    }
}
