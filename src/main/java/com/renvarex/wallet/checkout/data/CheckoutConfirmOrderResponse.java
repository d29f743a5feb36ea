/*
 * Order-placing response. It tells which verification step comes next and gives the remaining
 * credit, the deposit amount and the bank to send an SMS code for. It can also carry tooltip text
 * with button and jump settings.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;

/**
 * 描述 购买产品下单返回
 */
public class CheckoutConfirmOrderResponse extends BaseBean<CheckoutConfirmOrderResponse> {
    public int identifyingCode;//当前鉴权步骤
    public double creditAmount;//当前月剩余借款额
    public double downPaymentAmount;//需要的订金金额
    public String needSendSMSWithBank;// 需要发验证码的银行+尾号 格式: XX银行 XXXX
    /**
     * Possible identifyingCode values: 0 none, 1 SMS code only, 2 trade password only, 3 both.
     */
    public enum IdentifyStep{
        None(0),
        OnlySmsCode(1),
        OnlyTradPsw(2),
        ALL(3);
        public int code;
        IdentifyStep(int code){
            this.code = code;
        }
    }
    public TipsBean tooltips;

    public class TipsBean implements Serializable{
        public String content;
        public String buttonContent;
        public int isContinue;
        public int jumpType;
        public String jumpParams;
    }
}
