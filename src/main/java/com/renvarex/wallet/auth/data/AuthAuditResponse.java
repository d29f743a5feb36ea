/*
 * Carries the result of an audit step. It holds an unpaid-order flag, per-channel amount ranges
 * and installment counts, the total, cash and consumption limits, an audit status code, and the
 * list of credit protocols to show.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AuthAuditResponse extends BaseBean<AuthAuditResponse> {


    public boolean existsUnPay;
    /**
     * 通道映射List
     */
    public List<ChannelSingle> channelSingleList;

    /**
     * Builds a new, empty ChannelSingle on each call, with all ints at 0; it does not return an
     * element of channelSingleList.
     */
    public ChannelSingle getChannelSingle() {
        return new ChannelSingle();
    }

    public int minAmount;


    /**
     * Declared as an inner, non-static class, so Java ties each instance to an enclosing
     * AuthAuditResponse object.
     */
    public class ChannelSingle {
        //通道最低进件金额
        public int minAmount;
        //通道最高进件金额
        public int maxAmount;
        //分期数
        public int installments;
    }

    /**
     * 用户额度总额
     */
    public String totalLimit;
    /**
     * 现金额度
     */
    public String cyLimit;
    /**
     * 消费额度
     */
    public String posLimit;
    /**
     * 风控审核协议说明/用户信息资料提交状态
     */
    public int auditStatus;

    /**
     * 授信协议列表
     */
    public List<AuthProtocolsBean> protocols;


}
