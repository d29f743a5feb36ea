/*
 * Status flag plus the count of wrong payment-password attempts.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

public class CheckoutStatusResponse extends BaseBean<CheckoutStatusResponse> {
    public boolean status;
    public int payPwdErrorCount;
}
