/*
 * Constant integer order-state codes, 1 to 6 plus 9, each described by the comment above it; code
 * that uses the interface reads them as compile-time constants.
 */
package com.renvarex.wallet.shopping;

public interface ShoppingUtils {

    /**
     * 待付款
     */
    int Order_state_waiting_pay = 1;

    /**
     * 待支付尾款
     */
    int order_state_waiting_down_payment = 2;

    /**
     * 待发货
     */
    int order_state_waiting_delivery = 3;

    /**
     * 待收货
     */
    int order_state_waiting_receive = 4;

    /**
     * 已完成
     */
    int order_state_finished = 5;

    /**
     * 已关闭
     */
    int order_state_closed = 6;

    /**
     * 待审核
     */
    int order_state_waiting_AUDITED = 9;
}
