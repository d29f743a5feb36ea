/*
 * Carries the same success flag, payment id and amount fields as PayQueryResponse.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class PayResultResponse extends BaseBean<PayResultResponse> {
    public boolean paySuccess;
    public String payId;
    public String orderAmt;
}
