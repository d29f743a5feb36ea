/*
 * Cart coupon preview passed to ShoppingCarContract.View.handleShoppingCarCouponData. It holds
 * amounts as strings, a haveCoupon int, the coupon details and per-sku discount maps.
 */
package com.renvarex.wallet.main.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;
import java.util.Map;

public class CouponPreviewData extends BaseBean<CouponPreviewData> {
    public int haveCoupon;
    public String discountAmount;
    public String goodsAmount;
    public String freightAmount;
    public String totalAmount;
    public List<CouponDetail> couponDetails;
    public List<Map<String, String>> skuDiscountAmountList;

    public static class CouponDetail {
        public String name;
        public Integer couponId;
        public String couponDenomination;
        public boolean isFreight;
    }
}
