/*
 * Carries a purchase count and a unit price string, plus an optional price difference; the
 * two-argument constructor leaves diffPrice null, so receivers must handle that case.
 */
package com.renvarex.wallet.event;

/**
 * 更新数量单价
 */
public class UpdateGoodsNumEvent {
    public int buyCount;
    public String unitPrice;
    public String diffPrice;

    public UpdateGoodsNumEvent(int buyCount, String unitPrice) {
        this.buyCount = buyCount;
        this.unitPrice = unitPrice;
    }

    public UpdateGoodsNumEvent(int buyCount, String unitPrice, String diffPrice) {
        this.buyCount = buyCount;
        this.unitPrice = unitPrice;
        this.diffPrice = diffPrice;
    }
}
