package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * 类描述：我的订单未完成数量
 */
public class OrderNumInfo extends BaseBean<OrderNumInfo> {

    /**
     * 待支付/付尾款
     */
    public int orderPayNum;
    /**
     * 待付定金
     */
    public int orderDownPaymentNum;
    /**
     * 待发货
     */
    public int orderBeDeliveryNum;
    /**
     * 待收货
     */
    public int orderReceiveNum;

}
