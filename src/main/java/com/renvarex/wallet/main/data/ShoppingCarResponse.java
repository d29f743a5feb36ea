/*
 * One cart line: sku code, name, price, image, specifications, quantity fields, coupon info and
 * selection state. Its BaseBean type parameter is a list of itself, matching the
 * List<ShoppingCarResponse> that handleShoppingCarInfo receives.
 */
package com.renvarex.wallet.main.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;
import java.util.Map;

public class ShoppingCarResponse extends BaseBean<List<ShoppingCarResponse>> {

    public String couponName;
    public String couponMoney;
    public int selectedNum;
    public int type;
    public int number;
    public String skuCode; // 商品编号
    public String skuName; // 商品名称
    public String salePrice;
    public String skuImg; // 商品主图
    public List<Map<String, String>> specifications; // 商品规格
    public boolean isChecked; //选中状态
}
