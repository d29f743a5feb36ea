/*
 * Plain holder of eight string parameters, including appId, sign, nonceStr and ticket; livingScore
 * is also a string, not a number.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CreditWeBankParamsResponse extends BaseBean<CreditWeBankParamsResponse> {

    public String appId;
    public String userId;
    public String sign;
    public String livingScore;
    public String ticket;
    public String nonceStr;
    public String version;
    public String orderNo;

}
