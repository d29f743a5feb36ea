/*
 * Holds a single orderId String, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class TravelOrderResponse extends BaseBean<TravelOrderResponse> {
    public String orderId;
}
