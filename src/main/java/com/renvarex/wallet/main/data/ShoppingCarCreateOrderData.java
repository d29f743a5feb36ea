/*
 * Cart order preview passed to handleOrderPreview. It holds string amounts, the goods lines, two
 * Coupon lists and the receiver address. Goods and Coupon both implement Serializable, as Java
 * serialization requires of the objects held in its lists.
 */
package com.renvarex.wallet.main.data;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.AddressListResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShoppingCarCreateOrderData extends BaseBean<ShoppingCarCreateOrderData> implements Serializable {

    public String discountAmount;
    public String goodsAmount;
    public String freightAmount;
    public String totalAmount;
    public String freightDisAmount;
    public List<Goods> goodsList;
    public List<Coupon> couponList;
    /**
     * Freight tickets reuse the Coupon shape, so their id has the same Integer type as the
     * freightTicketId the presenter takes.
     */
    public List<Coupon> freightTicketList;
    public AddressListResponse receiverJo;


    public static class Goods implements Serializable {
        // 规格（数据key有些是key:value，有些只有values）
        public List<Map<String, String>> specifications;
        // 商品编码
        public String skuCode;
        // 商品名称
        public String skuName;
        // 商品图片
        public String skuImg;
        public int number;
        // 立即购买价格
        public String salePrice;
        public String totalPrice;
    }

    public static class Coupon implements Serializable {

        public String name;
        /**
         * Boxed Integer, like the presenter's couponId and freightTicketId parameters, so it can
         * hold null.
         */
        public Integer id;
        // 优惠券编码
        public String couponCode;
        // 优惠金额(单位:元)
        public String couponDenomination;
    }
}
