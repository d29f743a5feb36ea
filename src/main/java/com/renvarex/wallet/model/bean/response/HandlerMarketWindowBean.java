/*
 * Marketing popup entry; BaseBean is parameterized with a list of this class. endTime is a boxed
 * Long and may be null.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class HandlerMarketWindowBean extends BaseBean<List<HandlerMarketWindowBean>> {

    public String cardType;
    public String imgUrl;
    public String prePrice;//预售价
    public Long endTime;
    public String jumpParam;
    public String vipPrice;
    public int jumpType;
    public int stayTime;
}
