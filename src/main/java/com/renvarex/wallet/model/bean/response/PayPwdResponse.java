/*
 * Result of a payment-password check: pass flag, attempts left and a tip message.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class PayPwdResponse extends BaseBean<PayPwdResponse> {
    public boolean status;
    public int remainTimes;
    /**
     * 提示信息
     */
    public String tips;
}
