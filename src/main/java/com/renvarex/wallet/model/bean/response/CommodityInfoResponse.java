/*
 * Describes a commodity's stock, code, name, image source, prices, promotion and interest flags,
 * and reuses the service safeguard items from SkuIntroductionResponse.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CommodityInfoResponse extends BaseBean<CommodityInfoResponse> {
    public int stockStatus;
    public String skuCode;
    public String src;
    public String srcIp;

    public int isPromotion;
    public String name;
    public List<SkuIntroductionResponse.ServiceSafeguardsBean> serviceSafeguards;
    public String salePrice;
    public int freeInterest;
    public String monthAmount;
}
