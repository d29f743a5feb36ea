/*
 * Adds the order, contract and payment fields of a confirmed order to WxPayParamsResponse.
 */
package com.renvarex.wallet.model.bean.response;

public class ConfirmOrderResponse extends WxPayParamsResponse<ConfirmOrderResponse> {
    public String orderNo;
    public long orderDetailId;
    public String alipay;
    public int isPpmOpen;//0 未开启 1已开启
    public String contractNo;
    public String creditType;//1爱用借钱 3爱用支付
    public int payType;//0爱意借款支付1微信支付 2支付宝支付
    /**
     * True only when payType is 0 and isPpmOpen is 0; for example, payType 1 gives false whatever
     * isPpmOpen holds.
     */
    public boolean needPpmOpen(){
        return payType == 0 && isPpmOpen == 0;
    }
}
