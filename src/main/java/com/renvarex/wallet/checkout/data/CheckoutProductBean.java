/*
 * Product data: the chosen product's installment detail, the product list, the real pay amount,
 * the selected product id and a message.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CheckoutProductBean extends BaseBean<CheckoutProductBean> {
    //当前所选的分期产品
    public InstallmentDetailBean installment;
    // 产品列表
    public List<CheckOutBean.InstallmentItem> productList;
    //下单返回真实支付金额
    public double realPayAmount;
    //最新一笔分期产品ID
    public long selectedProductId;
    public String productMsg;
}
