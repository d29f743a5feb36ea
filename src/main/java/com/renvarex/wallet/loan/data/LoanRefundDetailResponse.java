/*
 * One refund with order and refund ids as primitive longs, plus refund amount, date, info, type
 * and a string status.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

public class LoanRefundDetailResponse extends BaseBean<LoanRefundDetailResponse> {

    public long originOrderId;
    public String status;
    public double refundAmt;
    public String refundDate;
    public long refundId;
    public String refundInfo;
    public String refundType;
}
