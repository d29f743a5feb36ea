/*
 * Logistics trail of an after-sale return, with its order number, review status code, review
 * remark and the ordered trail entries.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * 类描述：售后商品的物流信息
 */
public class OrderTraceAfterResponse extends BaseBean<OrderTraceAfterResponse> {

    /**
     * 物流条数不为空的时候才有，并且按照时间正序排列
     */
    public List<LogisticsInfoBean> afterSaleInfo;

    /**
     * 单号
     */
    public String orderNo;
    /**
     * 状态 0--审核中 4--审核通过/部分审核通过 5--审核不通过
     */
    public int status;
    /**
     * 审核意见 (MAY, 0-50)
     */
    public String auditRemark;


    /**
     * One trail entry: time, description and operator, all as strings; it has the same shape as
     * the entry in OrderTraceResponse.
     */
    public static class LogisticsInfoBean {

        /**
         * 操作时间
         */
        public String msgTime;
        /**
         * 描述
         */
        public String content;
        /**
         * 操作人员
         */
        public String operator;
    }
}
