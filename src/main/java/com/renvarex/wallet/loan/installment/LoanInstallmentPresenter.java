/*
 * Fetches one installment order through ApiImpl.loanInstallmentDetail and routes the result. A
 * response with data goes to the view's refreshInfo field by field. A missing response or payload
 * shows a toast, and a request error is shown through CommonLoadingView.
 */
package com.renvarex.wallet.loan.installment;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.loan.data.LoanInstallmentResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

class LoanInstallmentPresenter extends BasePresenter<LoanInstallmentContract.View> implements LoanInstallmentContract.Presenter {

    public LoanInstallmentPresenter(LoanInstallmentContract.View view) {
        super(view);
    }

    @Override
    public void loadData(String originOrderId) {
        // The view's getAct() result is the context given to the request.
        ApiImpl.loanInstallmentDetail(
                getView().getAct(),
                originOrderId,
                new BaseRequestAgent.ResponseListener<LoanInstallmentResponse>() {
                    @Override
                    public void onSuccess(LoanInstallmentResponse response) {
                        // Both checks are needed because response.data is read five times below,
                        // so a body without data would throw instead of showing the missing-data
                        // toast.
                        if (response != null && response.data != null) {
                            getView().refreshInfo(response.data.goodsName,
                                    response.data.principal,
                                    response.data.serviceAmt,
                                    response.data.totalAmt,
                                    response.data.repayList);
                        } else {
                            ToastUtils.showShortToast("后台数据缺失！");
                        }
                    }

                    @Override
                    public void onError(BaseBean bean) {
                        CommonLoadingView.showErrorToast(bean);
                    }
                });
    }
}
