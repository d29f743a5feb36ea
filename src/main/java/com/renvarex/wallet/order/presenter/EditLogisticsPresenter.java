/*
 * Sends a carrier name and waybill number for an order through ApiImpl.submitLogisticInfo, and
 * reports the result to the IEditLogistics view via commitOK or commitError. Neither callback runs
 * once the view's activity is gone or the response is null.
 */
package com.renvarex.wallet.order.presenter;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.order.agent.IEditLogistics;

public class EditLogisticsPresenter extends BasePresenter<IEditLogistics> {
    public EditLogisticsPresenter(IEditLogistics view) {
        super(view);
    }

    /**
     * The request uses the activity passed in by the caller, while the callbacks check the view's
     * own getAct before answering.
     */
    public void submitLogisticInfo(Activity activity, String orderId, String logisticsName, String logisticsOrderId) {
        ApiImpl.submitLogisticInfo(activity, orderId, logisticsName, logisticsOrderId, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean itemBean) {
                if (getView().getAct() == null || itemBean == null) return;
                getView().commitOK(itemBean);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                if (getView().getAct() == null || BaseBean == null) return;
                getView().commitError(BaseBean);
            }
        });
    }
}
