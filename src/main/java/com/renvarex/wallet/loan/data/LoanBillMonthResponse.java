/*
 * Monthly bill with dates, amounts as doubles, a status code, an item count and a list of order-id
 * items.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanBillMonthResponse extends BaseBean<LoanBillMonthResponse> {

    public String billDate;
    public String repayDate;
    public double repayAmt;
    public double totalAmt;
    public double refundAmt;
    public double actualAmt;
    public int status;
    public int itemNum;
    public String deadLine;
    public List<OriginOrderId> items;

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing response.
     */
    public class OriginOrderId {
        public int originOrderId;

    }
}
