/*
 * Sends four requests through ApiImpl for the appointment record screen and passes the results
 * back to IAppointmentRecordView. Each method passes the view's activity as the request context,
 * or null when no view is attached. On success it forwards the response data, or the position it
 * acted on, to a view callback. Every failure shows a toast through CommonLoadingView. The two
 * list queries fill the view's own-appointments list and its recommendation list separately.
 */
package com.renvarex.wallet.shopping.appointment;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.SkuIntroductionListResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class MyAppointmentRecordPresenter extends BasePresenter<IAppointmentRecordView> {

    public MyAppointmentRecordPresenter(IAppointmentRecordView baseView) {
        super(baseView);
    }

    /**
     * Loads the user's reservation orders; if the view is absent or the response is null, the
     * result is dropped silently.
     */
    public void queryReserveOrder() {
        IAppointmentRecordView view = getView();
        ApiImpl.queryReserveOrder(view != null ? view.getAct() : null, new BaseRequestAgent.ResponseListener<SkuIntroductionListResponse>() {
            @Override
            public void onSuccess(SkuIntroductionListResponse response) {
                // uses the view captured when the request was made
                if (view != null && response != null) {
                    view.getMyAppointmentDatas(response.data);
                }
            }

            @Override
            public void onError(BaseBean pError) {
                CommonLoadingView.showErrorToast(pError);
            }
        });
    }

    /**
     * Loads recommended goods for the second list, the same way queryReserveOrder loads orders.
     */
    public void queryReserveGoodsList() {
        IAppointmentRecordView view = getView();
        ApiImpl.queryReserveGoodsList(view != null ? view.getAct() : null, new BaseRequestAgent.ResponseListener<SkuIntroductionListResponse>() {
            @Override
            public void onSuccess(SkuIntroductionListResponse response) {
                // uses the view captured when the request was made
                if (view != null && response != null) {
                    view.getAppointmentRecommendationDatas(response.data);
                }
            }

            @Override
            public void onError(BaseBean pError) {
                CommonLoadingView.showErrorToast(pError);
            }
        });
    }

    /**
     * position is never sent to the server; it is only handed back to the view so the view can
     * update that row once the cancel succeeds.
     */
    public void cancelReserveOrder(int position, String orderId, String orderCode) {
        IView view = getView();
        ApiImpl.cancelReserveOrder(view != null ? view.getAct() : null, orderId, orderCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Unlike the two query methods, this calls getView() again when the callback runs
                // instead of using the view captured earlier.
                if (getView() != null && baseBean != null) {
                    getView().cancelAppointmentSuccess(position);
                }
            }

            @Override
            public void onError(BaseBean pError) {
                CommonLoadingView.showErrorToast(pError);
            }
        });
    }

    /**
     * As with cancelReserveOrder, position and status only pass through to
     * crushReservationSuccess; the server receives id and reserveType.
     */
    public void crushReservation(int position, int status, Long id, Integer reserveType) {
        IAppointmentRecordView view = getView();
        ApiImpl.crushReservation(view != null ? view.getAct() : null, id, reserveType, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (getView() != null && baseBean != null) {
                    getView().crushReservationSuccess(position, status);
                }
            }

            @Override
            public void onError(BaseBean pError) {
                CommonLoadingView.showErrorToast(pError);
            }
        });
    }

}
