/*
 * Holds payment parameter Strings; its own type parameter T, bounded by this class, becomes
 * BaseBean's type argument, so a subclass can supply its own type.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * wx 支付参数
 */
public class WxPayParamsResponse<T extends WxPayParamsResponse> extends BaseBean<T> {

    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * timestamp is kept as a String, unlike the long time fields in other beans.
     */
    public String timestamp;
    public String packageValue;
    public String sign;
    public String payId;

}
