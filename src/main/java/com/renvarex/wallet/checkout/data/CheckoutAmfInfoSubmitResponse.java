/*
 * Response bean carrying a single contractNo string from the server.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

public class CheckoutAmfInfoSubmitResponse extends BaseBean<CheckoutAmfInfoSubmitResponse>{

    public String contractNo;
}
