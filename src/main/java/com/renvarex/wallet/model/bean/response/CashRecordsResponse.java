/*
 * One cash record with amount, date, contract number, status, source and credit type, all held as
 * strings.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CashRecordsResponse extends BaseBean<List<CashRecordsResponse>> {
    public String loan;
    public String appDate;
    public String contractNo;
    public String status;
    public String source;
    public String creditType;
}
