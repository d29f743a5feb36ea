/*
 * View callbacks a presenter uses to deliver the two appointment lists and to report, by list
 * type, that a reminder toggle or a reservation cancellation succeeded.
 */
package com.renvarex.wallet.shopping.appointment;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;

import java.util.List;

public interface IAppointmentRecordView extends IView {
    void crushReservationSuccess(int listType,int position);

    void cancelAppointmentSuccess(int listType);

    void getMyAppointmentDatas(List<SkuIntroductionResponse> data);

    void getAppointmentRecommendationDatas(List<SkuIntroductionResponse> data);
}
