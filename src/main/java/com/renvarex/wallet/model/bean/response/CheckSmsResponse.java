/*
 * Result of an SMS check: a skip flag and a random code.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CheckSmsResponse extends BaseBean<CheckSmsResponse> {
    public boolean skip;
    public String randCode;
}
