/*
 * Loads the after-sale types available for an order and its status through getJDAfterSaleTypes,
 * sending the person and user ids from LoginHelper. On success the response's data goes to the
 * view's getOrderAfterType, unless the activity is gone or the response is null.
 */
package com.renvarex.wallet.order.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AfterSaleTypeResponse;
import com.renvarex.wallet.order.agent.IOrderAfterType;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class OrderAfterTypePresenter extends BasePresenter<IOrderAfterType> {
    public OrderAfterTypePresenter(IOrderAfterType view) {
        super(view);
    }


    public void getAfterOrderType(String orderId,String status) {
        ApiImpl.getJDAfterSaleTypes(getView().getAct(), orderId,status,
                LoginHelper.getInstance().getIdPerson(),
                LoginHelper.getInstance().getUserId(),
                new BaseRequestAgent.ResponseListener<AfterSaleTypeResponse>() {
                    @Override
                    public void onSuccess(AfterSaleTypeResponse afterSaleTypeDataResponse) {
                        // Only the response itself is null-checked; its data field is passed on
                        // unchecked, so the view can receive null.
                        if (getView().getAct() == null || afterSaleTypeDataResponse == null)
                            return;
                        getView().getOrderAfterType(afterSaleTypeDataResponse.data);
                    }

                    // On failure the error is shown as a toast.
                    @Override
                    public void onError(BaseBean BaseBean) {
                        CommonLoadingView.showErrorToast(BaseBean);
                    }
                });
    }


}
