/*
 * Holds integer authentication and activation status codes, a BigDecimal total limit and two
 * string identifiers.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.math.BigDecimal;

public class LoanAiYouQianActiveResponse extends BaseBean<LoanAiYouQianActiveResponse> {
    public int authenticationStatus;
    public int activeStatus;
    public BigDecimal totalLimit;//总授信额度
    public String idPerson;
    public String idCredit;
}
