/*
 * Requests the order trace for the signed-in user and passes the result to the view.
 * lookOrderTrace sends ApiImpl.getOrderTrace the fixed code "SC", the person id and user id from
 * LoginHelper, and the caller's type and query value. The callback sends the response data to
 * handleOrderTrace, or the error bean to handleOrderTraceError.
 */
package com.renvarex.wallet.order.detail;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;
import com.renvarex.wallet.utils.LoginHelper;

public class FxOrderTracePresenter extends BasePresenter<FxOrderTraceContract.View> implements FxOrderTraceContract.Presenter {

    public FxOrderTracePresenter(FxOrderTraceContract.View view) {
        super(view);
    }

    @Override
    public void lookOrderTrace(String type, String p_mfxsOrderQo) {
        // A view must be attached when this is called, because getView().getAct() supplies the
        // request context. The callbacks below check getView() again because the view may be gone
        // when the reply arrives.
        ApiImpl.getOrderTrace(getView().getAct(),"SC", LoginHelper.getInstance().getIdPerson(),
                type,p_mfxsOrderQo,LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<OrderTraceResponse>() {
            @Override
            public void onSuccess(OrderTraceResponse orderTraceResponse) {
                // If the response or its data is null, a short toast is shown and neither view
                // callback runs, so the view hears nothing in that case.
                if (orderTraceResponse != null && orderTraceResponse.data != null) {
                    if (getView() != null) {
                        getView().handleOrderTrace(orderTraceResponse.data);
                    }
                } else {
                    ToastUtils.showShortToast("请求数据为空");
                }
            }

            @Override
            public void onError(BaseBean errorInfo) {
                if (getView() != null) {
                    getView().handleOrderTraceError(errorInfo);
                }
            }
        });

    }

}
