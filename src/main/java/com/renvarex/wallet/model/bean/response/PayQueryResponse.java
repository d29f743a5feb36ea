/*
 * Payment query result: success flag, payment id and order amount as a string.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class PayQueryResponse extends BaseBean<PayQueryResponse> {
    public boolean paySuccess;
    public String payId;
    public String orderAmt;
}
