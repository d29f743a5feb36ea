/*
 * Pairs the order-trace screen with its presenter: the presenter looks up a trace by order number
 * and type, and the view receives either the trace or an error.
 */
package com.renvarex.wallet.order.detail;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;

public interface FxOrderTraceContract {

    interface View extends IView {
        void handleOrderTrace(OrderTraceResponse data);
        void handleOrderTraceError(BaseBean baseBean);
    }

    interface Presenter {
        void lookOrderTrace(String orderNo, String orderNoType);
    }
}
