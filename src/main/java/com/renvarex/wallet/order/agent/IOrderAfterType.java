/*
 * View callback that receives the after-sale type response to offer choices.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.AfterSaleTypeResponse;

public interface IOrderAfterType extends IView {
    void getOrderAfterType(AfterSaleTypeResponse response);
}
