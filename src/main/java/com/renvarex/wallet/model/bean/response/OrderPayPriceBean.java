/*
 * Monthly payment and down payment amounts for an order, both kept as strings.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class OrderPayPriceBean extends BaseBean<OrderPayPriceBean> {

    /**
     * 月供
     */
    public String payMoney;
    /**
     * 首付
     */
    public String iniyPay;

}
