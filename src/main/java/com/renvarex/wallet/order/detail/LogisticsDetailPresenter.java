/*
 * Fetches tracking steps through ApiImpl.lookLogistics and passes them to the view. The reply
 * arrives as a single LogisticsDetail whose data field is cast to a raw List and passed to
 * handleLogistics. Errors are shown as a toast by CommonLoadingView and never reach the view.
 */
package com.renvarex.wallet.order.detail;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.LogisticsDetail;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

public class LogisticsDetailPresenter extends BasePresenter<LogisticsDetailContract.View> implements LogisticsDetailContract.Presenter {

    public LogisticsDetailPresenter(LogisticsDetailContract.View view) {
        super(view);
    }
    /**
     * 获取物流数据
     *
     * @param expressCode
     * @param expressName
     */
    @Override
    public void lookLogistics(String expressCode, String expressName) {
        // getView() must not be null here, since its activity is the request context. The success
        // callback checks it again because the view may detach before the reply arrives.
        ApiImpl.lookLogistics(getView().getAct(), expressCode,expressName, new BaseRequestAgent.ResponseListener<LogisticsDetail>() {
            @Override
            public void onSuccess(LogisticsDetail logisticsDetail) {
                if (getView() != null) {
                    // The raw cast is unchecked, so the elements are whatever the parser put in
                    // data. handleLogistics inserts into this list, so it must be modifiable.
                    getView().handleLogistics((List) logisticsDetail.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });

    }

}
