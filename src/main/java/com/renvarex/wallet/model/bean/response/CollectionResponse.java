package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * The user's favourite goods, one page.
 */
public class CollectionResponse extends BaseBean<CollectionResponse> {
    public List<ResultListBean> resultList;
    public int total;

    public static class ResultListBean {
        public String skuCode;
        public String name;
        public String src;
        public String srcIp;
        public double salePrice;
        /** How much the price has dropped since the goods was saved; 0 for none. */
        public double thePrice;
        public int countNumber;
        public List<String> coupons;
        /** 1 when the goods is no longer sold */
        public int invalid;
        public boolean isShowCb;
        public boolean isCheck;

        public boolean hasInvalid() {
            return invalid == 1;
        }
    }
}
