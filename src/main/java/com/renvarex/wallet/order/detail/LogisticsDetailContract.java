/*
 * Connects the logistics screen and its presenter. The presenter's lookLogistics takes an express
 * number and an express name, and the view gets the resulting list of steps through
 * handleLogistics.
 */
package com.renvarex.wallet.order.detail;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.LogisticsDetail;

import java.util.List;

public interface LogisticsDetailContract {

    interface Presenter  {
        void lookLogistics(String expressCode, String expressName);
    }

    interface View extends IView {
        void handleLogistics(List<LogisticsDetail> detailList);
    }
}
