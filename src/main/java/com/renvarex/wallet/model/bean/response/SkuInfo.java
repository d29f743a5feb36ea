package com.renvarex.wallet.model.bean.response;

/**
 * The goods line of an order request: how many of which SKU.
 */
public class SkuInfo {
    public int quantity;
    public String skuCode;

    public SkuInfo(int quantity, String skuCode) {
        this.quantity = quantity;
        this.skuCode = skuCode;
    }
}
