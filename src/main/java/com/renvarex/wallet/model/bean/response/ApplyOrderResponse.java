/*
 * Returns the id of an applied order together with a withholding switch value.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ApplyOrderResponse extends BaseBean<ApplyOrderResponse> {
    public String id;
    public String withholdStatus; //爱用支付代扣开关
}
