/*
 * Response bean holding a bank number, bank name, withhoId and status, all as strings.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

public class AhPintecRepaymentSmsResponse extends BaseBean<AhPintecRepaymentSmsResponse> {
    public String bankNo;
    public String bankName;
    public String withhoId;
    public String status;
}
