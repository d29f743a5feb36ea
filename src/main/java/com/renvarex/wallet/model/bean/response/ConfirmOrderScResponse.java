/*
 * Returns an order number, a person id and a remaining-time string for an order.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ConfirmOrderScResponse extends BaseBean<ConfirmOrderScResponse> {
    public String orderNo;
    public long idPerson;
    public String remainingTime;
}
