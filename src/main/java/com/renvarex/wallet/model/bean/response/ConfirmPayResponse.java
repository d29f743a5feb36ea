/*
 * Payment confirmation details, Serializable so the whole object can be passed or stored as one.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;

public class ConfirmPayResponse extends BaseBean<ConfirmPayResponse> implements Serializable {
    public String payPrice;
    public String paymentNum;
    public String creditType;
    public int payType;
    public String alipay;
    public String payId;
    public String iniypay;
    public int isPpmOpen;
    public String contractNo;
    public String latesRepayDate;
    /**
     * Same rule as in ConfirmOrderResponse: true only when payType and isPpmOpen are both 0.
     */
    public boolean needPpmOpen(){
        return payType == 0 && isPpmOpen == 0;
    }
}
