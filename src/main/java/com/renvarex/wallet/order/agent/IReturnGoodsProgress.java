/*
 * View callback receiving the trace response, whose LogisticsInfoBean type
 * ReturnGoodsProgressAdapter displays.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;

public interface IReturnGoodsProgress extends IView {
    void handleReturnGoodsProgress(OrderTraceAfterResponse response);
}
