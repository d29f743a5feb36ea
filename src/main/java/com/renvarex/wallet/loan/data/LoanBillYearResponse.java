/*
 * Bill list payload. hasNext tells whether more entries remain, and each BillListBean holds a
 * repayment date, amounts, a string status and a current-sequence flag.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanBillYearResponse extends BaseBean<LoanBillYearResponse> {

    public boolean hasNext;
    public List<BillListBean> billList;

    public static class BillListBean {
        public String repayDate;
        public double totalAmt;
        public boolean currentSeq;
        public double repayAmt;
        public String status;
        public double actualAmt;
    }
}
