/*
 * Shipping trail of an order: order number, status, source and the time-ordered list of tracking
 * entries.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class OrderTraceResponse extends BaseBean<OrderTraceResponse> {

    /**
     单号
     */
    public String orderNo;
    /**
     状态（暂时不用）
     */
    public int status;
    /**
     来源（暂时不用）
     */
    public String src;
    /**
     物流条数不为空的时候才有，并且按照时间正序排列
     */
    public List<LogisticsInfoBean> logisticsInfo;


    /**
     * One tracking entry with time, text and operator; it has the same shape as the after-sale
     * entry but is a separate type.
     */
    public static class LogisticsInfoBean {

        /**
         操作时间
         */
        public String msgTime;
        /**
         描述
         */
        public String content;
        /**
         操作人员
         */
        public String operator;
    }
}
