/*
 * Describes a recommended product with code, name, image source, prices and a list of
 * specification alias and value pairs.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderRecommendGoodsResponse extends BaseBean<ConfirmOrderRecommendGoodsResponse> {
    public String src;
    public String skuCode;
    public String name;
    public List<GoodsSpecsBean> goodsSpecs;
    public String specialPrice;
    public String srcIp;
    public String salePrice;


    /**
     * Implements Serializable, unlike the enclosing class, so spec entries can be serialized on
     * their own.
     */
    public static class GoodsSpecsBean implements Serializable {

        public String specAlias;
        public String specValue;
    }
}
