/*
 * View callback that receives a loaded return-goods detail response for display.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;

public interface IReturnGoodsDetail extends IView {
    void handleReturnGoodsDetail(ReturnGoodsDetailResponse response);
}
