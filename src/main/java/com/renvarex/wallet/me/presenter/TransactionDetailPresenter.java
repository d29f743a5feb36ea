/*
 * Loads contract transaction details for a pair of user names and forwards the response data to
 * the ITransactionDetailView for display.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ITransactionDetailView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.TransactionDetailResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class TransactionDetailPresenter extends BasePresenter<ITransactionDetailView> {

    public TransactionDetailPresenter(ITransactionDetailView act) {
        super(act);
    }

    public void getContractDetails(String payUserName, String userName) {
        // The view must be attached at call time, because getAct is read before the request is
        // sent. On success the data is forwarded without null checks, and on error only a toast
        // appears.
        ApiImpl.getContractDetails(getView().getAct(), payUserName, userName, new BaseRequestAgent.ResponseListener<TransactionDetailResponse>() {
            @Override
            public void onSuccess(TransactionDetailResponse response) {
                if (getView() != null) {
                    getView().showTransactionDetail(response.data);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
