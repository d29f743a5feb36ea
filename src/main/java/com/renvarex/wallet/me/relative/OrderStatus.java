package com.renvarex.wallet.me.relative;

/**
 * Display names of the order states, as the order detail shows them.
 */
public class OrderStatus {

    /**
     * An unknown state gives "未知状态".
     */
    public static String getOrderStatus(int status) {
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "待首付";
            case 3:
                return "待发货";
            case 4:
                return "待收货";
            case 5:
                return "已完成";
            case 6:
                return "已关闭";
            case 9:
                return "待审核";
            default:
                return "未知状态";
        }
    }
}
