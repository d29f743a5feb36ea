/*
 * Credit result holder: a long contract number, int amount and repay count, and a string deduction
 * date.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class EnchashmentCreditResponse extends BaseBean<EnchashmentCreditResponse> {

    public long contractNo;
    public int creditAmount;
    public int repayNum;
    public String deductDate;
    public String idCredit;
}
