/*
 * Holds the serial number returned after a bank SMS code is sent.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

public class AuthBankSmsCodeResponse extends BaseBean<AuthBankSmsCodeResponse> {
    /**
     * sms：短信流水号
     */
    public String smsNo;
}
