/*
 * Carries an error code and message alongside a url and a form string.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class BankOpenResponse extends BaseBean<BankOpenResponse> {

    public String errorCode;
    public String errorMessage;
    public String url;
    public String form;
}
