/*
 * Result passed to confirmOrderSuccess: whether payment is needed, the order number and the
 * amount.
 */
package com.renvarex.wallet.main.data;

import com.renvarex.app.data.BaseBean;

public class ShoppingCarConfirmOrderData extends BaseBean<ShoppingCarConfirmOrderData> {

    // 需要支付
    public boolean needPay;
    // 订单号
    public String orderNo;
    // 支付金额(元)
    public String payAmount;
}
