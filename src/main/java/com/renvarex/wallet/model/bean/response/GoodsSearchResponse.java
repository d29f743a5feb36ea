/*
 * Paged goods search result: total, pageNum and pageSize counters plus a list of GoodsBean items.
 * The BaseBean type argument is GoodsBean, not this class. Each GoodsBean keeps every price as a
 * string, so callers must parse prices before comparing or summing them, and tag and keywords stay
 * null if unset.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class GoodsSearchResponse extends BaseBean<GoodsSearchResponse.GoodsBean> {

    public int total;
    public int pageNum;
    public int pageSize;
    public List<GoodsBean> list;

    public static class GoodsBean {
        public String skuCode; // 审批编号,
        public String imageUrl; // 商品主图,
        public String name; // 商品名称,
        public String estimatePrice; // 预估价格,
        public String vipPrice; // 会员价格,
        public String salePrice; // 销售价,
        public String innerPrice; // 内购价,
        public String activityPrice; // 分期购价格:只有在分期货币化活动开启对应的商品才有分期购价格，包含分期购图标,
        public String goodsAnglePicture;  // 商品角标图,
        public List<String> tag; // 标签
        public List<String> keywords; // 关键字标签
        public boolean isSelf; // 是否是自营： true 表示是自营 false表示不是自营
        public String localTag; // 小标签1
        public String localTag2; // 小标签2

    }
}
