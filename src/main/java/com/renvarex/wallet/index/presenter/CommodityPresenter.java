/*
 * Requests a commodity's detail from ApiImpl and, on success, passes the response data as a string
 * to the attached ICommodityView. Errors are ignored, and nothing reaches the view when it is
 * detached or the data is null.
 */
package com.renvarex.wallet.index.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.ICommodityView;
import com.renvarex.wallet.model.ApiImpl;

public class CommodityPresenter extends BasePresenter<ICommodityView> {

    public CommodityPresenter(ICommodityView bIView) {
        super(bIView);
    }

    public void getCommodityDetail(String type, String mApplicationId) {
        // The API takes the application id before the type, the reverse of this method's parameter
        // order.
        ApiImpl.getCommodityDetail(null, mApplicationId, type, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() != null && bean.data != null) {
                    getView().showCommodity(bean.data.toString());
                }
            }

            @Override
            public void onError(BaseBean bean) {

            }
        });
    }
}
