/*
 * Refund record list entries. The order and refund ids are boxed Long and can therefore be null.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanRefundRecordResponse extends BaseBean<List<LoanRefundRecordResponse>> {

    public Long originOrderId;
    public double refundAmt;
    public String refundDate;
    public Long refundId;
    public String goodsName;
}
