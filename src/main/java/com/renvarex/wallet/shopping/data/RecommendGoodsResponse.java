/*
 * Paged response of recommended goods, with page number, page size and total, plus a list of SKU
 * entries whose prices are kept as strings.
 */
package com.renvarex.wallet.shopping.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class RecommendGoodsResponse extends BaseBean<RecommendGoodsResponse> {

    public int pageNum;
    public int pageSize;
    public int total;
    public List<SkuInfoItem> skuInfor;

    public static class SkuInfoItem {

        public String skuName;
        public String skuImg;
        public String skuCode;
        public String price;
        public String srcIp;
        public String salePrice;
        public int type;
    }
}
