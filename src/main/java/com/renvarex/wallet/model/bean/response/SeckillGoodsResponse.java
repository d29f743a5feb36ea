/*
 * Describes one entry of a list payload, since BaseBean is typed by a List of this class; both
 * prices stay Strings.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class SeckillGoodsResponse extends BaseBean<List<SeckillGoodsResponse>> {

    public String tag;
    public String name;
    public String src;
    public String salePrice;
    public String activityPrice;
    public String skuCode;
    public boolean cashback;
    public String srcIp;
    /**
     * activeStatus and the season times are boxed, so they can be null, unlike the primitive
     * cashback flag.
     */
    public Integer activeStatus;
    public Long actSeasonBeginTime;
    public Long actSeasonEndTime;

}
