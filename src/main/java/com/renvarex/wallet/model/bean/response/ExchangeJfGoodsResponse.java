/*
 * Exchange result: the order number and whether a further payment is needed.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * Describe: 积分商城换取商品时返回的相关数据
 */
public class ExchangeJfGoodsResponse extends BaseBean<ExchangeJfGoodsResponse> {

    public String orderNo;
    public boolean needPay;
}
