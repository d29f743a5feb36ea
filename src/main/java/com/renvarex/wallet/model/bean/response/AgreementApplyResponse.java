/*
 * Returns an order number and an SMS sequence value after an agreement application.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class AgreementApplyResponse extends BaseBean<AgreementApplyResponse> {
    public String orderNo;
    public String smsSeq;
}
