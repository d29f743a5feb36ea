/*
 * Payment launch parameters: shared channel, payment, order and sign fields, plus a nested
 * parameter object for each channel.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class RepaymentActionResponse extends BaseBean<RepaymentActionResponse> {

    //共同的返回字段
    public String channelType;
    public String payId;
    public String orderId;
    public String sign;

    //微信的返回字段
    public String merchant;

    //微信支付类型
    public WxPayParamsResponse wechatresponse;

    //京东返回支付类型
    public JdPayParamsResponse jdappResponse;

    /**
     * Non-static inner class, so each instance is tied to an enclosing RepaymentActionResponse.
     */
    public class JdPayParamsResponse {
        public String sign;
        public String orderId;
    }

}
