/*
 * Loads one return-goods after-sale record by its id through ApiImpl.afterSaleDetail and hands the
 * data to the IReturnGoodsDetail view; a failed request shows an error toast instead.
 */
package com.renvarex.wallet.order.presenter;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.order.agent.IReturnGoodsDetail;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class ReturnGoodsDetailPresenter extends BasePresenter<IReturnGoodsDetail> {
    public ReturnGoodsDetailPresenter(IReturnGoodsDetail view) {
        super(view);
    }

    /**
     * The request goes through Volley's listener callbacks, so this method returns before either
     * callback runs.
     */
    public void getReturnGoodsDetailInfo(Activity activity, String returnGoodsId) {
        ApiImpl.afterSaleDetail(activity, returnGoodsId, new BaseRequestAgent.ResponseListener<ReturnGoodsDetailResponse>() {
            @Override
            public void onSuccess(ReturnGoodsDetailResponse returnGoodsDetailBean) {
                // Drops the result without notice when the view's activity is gone or the response
                // or its data is null, so handleReturnGoodsDetail is only ever called with
                // non-null data.
                if (getView().getAct() == null || returnGoodsDetailBean == null || returnGoodsDetailBean.data == null)
                    return;
                getView().handleReturnGoodsDetail(returnGoodsDetailBean.data);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                CommonLoadingView.showErrorToast(BaseBean);
            }
        });
    }
}
