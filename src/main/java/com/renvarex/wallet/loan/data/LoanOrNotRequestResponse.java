/*
 * Result holding a status string and a message string.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

public class LoanOrNotRequestResponse extends BaseBean<LoanOrNotRequestResponse> {

    public String status;
    public String msg;
}
