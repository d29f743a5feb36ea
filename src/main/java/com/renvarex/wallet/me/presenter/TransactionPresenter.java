/*
 * Searches the user's contracts by date range, status and page, and shows the resulting list in
 * the ITransactionView.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ITransactionView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ContractResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class TransactionPresenter extends BasePresenter<ITransactionView> {

    public TransactionPresenter(ITransactionView act) {
        super(act);
    }

    /**
     * Does nothing when LoginHelper reports hasAverageUser. pageIndex and pageSize go straight to
     * the API, so the view receives one page's list per call. A null response or null data is
     * ignored silently, and errors only show a toast.
     */
    public void searchContract(String loginPhone, String beginDate, String endDate, String status, int pageIndex, int pageSize, String indentId) {
        if (LoginHelper.getInstance().hasAverageUser()) {
            return;
        }
        ApiImpl.searchContract(getView().getAct(), loginPhone, beginDate, endDate, status, pageIndex, pageSize, indentId, new BaseRequestAgent.ResponseListener<ContractResponse>() {
            @Override
            public void onSuccess(ContractResponse response) {
                if (getView() != null && response != null && response.data != null) {
                    getView().showContractResult(response.data.list);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
