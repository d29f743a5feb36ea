/*
 * Holds one credit record; the amounts, status and dueDate stay Strings with no parsing here, and
 * paymentNum is the only int.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class TransactionDetailResponse extends BaseBean<TransactionDetailResponse> {
    public String idCredit;
    public String goodsName;
    public String creditStatus;
    public int paymentNum;
    public String creditAmount;
    public String lastAmount;
    public String contractNo;
    public String dueDate;
}
