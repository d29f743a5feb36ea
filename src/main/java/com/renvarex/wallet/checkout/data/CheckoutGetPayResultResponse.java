/*
 * Holds one int payStatus telling whether the payment failed or succeeded.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

public class CheckoutGetPayResultResponse extends BaseBean<CheckoutGetPayResultResponse> {

    /**
     * 0失败/1成功
     */
    public int payStatus;
}
