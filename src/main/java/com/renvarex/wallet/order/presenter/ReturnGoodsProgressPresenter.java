/*
 * Fetches the after-sale trace of one order for the logged-in user and passes its data to the
 * IReturnGoodsProgress view, or shows an error toast when the request fails.
 */
package com.renvarex.wallet.order.presenter;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;
import com.renvarex.wallet.order.agent.IReturnGoodsProgress;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class ReturnGoodsProgressPresenter extends BasePresenter<IReturnGoodsProgress> {
    public ReturnGoodsProgressPresenter(IReturnGoodsProgress view) {
        super(view);
    }

    public void getReturnGoodsProgressInfo(Activity activity, String orderNo) {
        // The request also carries the fixed value "SC" and the person and user ids from
        // LoginHelper, which are read at call time.
        ApiImpl.getOrderTraceAfter(activity, "SC", LoginHelper.getInstance().getIdPerson(), orderNo, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<OrderTraceAfterResponse>() {
            @Override
            public void onSuccess(OrderTraceAfterResponse response) {
                // Drops the result if the view's activity is gone or if the response or its data
                // is null, and the view is not told in that case.
                if (getView().getAct() == null || response == null || response.data == null) return;
                getView().handleReturnGoodsProgress(response.data);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                // Errors only produce a toast, and handleReturnGoodsProgress is not called.
                CommonLoadingView.showErrorToast(BaseBean);
            }
        });
    }
}
