/*
 * Fetches one purchase briefing through ApiImpl and hands the result to the view. A response
 * without a payload closes the screen with a toast. A failed request only shows an error toast and
 * leaves the screen open.
 */
package com.renvarex.wallet.loan.consume;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.loan.data.LoanConsumeBriefResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

class LoanConsumeBriefingPresenter extends BasePresenter<LoanConsumeBriefingContract.View> implements LoanConsumeBriefingContract.Presenter {
    public LoanConsumeBriefingPresenter(LoanConsumeBriefingContract.View view) {
        super(view);
    }

    @Override
    public void loadData(String originOrderId) {
        // The activity from getView() serves as the request's context, and its finish() is called
        // when the payload is missing.
        ApiImpl.loanConsumeBriefing(getView().getAct(), originOrderId, new BaseRequestAgent.ResponseListener<LoanConsumeBriefResponse>() {
            @Override
            public void onSuccess(LoanConsumeBriefResponse data) {
                // Both the wrapper and its inner data are checked, because refreshData receives
                // only the inner object.
                if (data == null || data.data == null) {
                    ToastUtils.showShortToast("后台数据缺失！");
                    getView().getAct().finish();
                    return;
                }
                getView().refreshData(data.data);
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }
}
