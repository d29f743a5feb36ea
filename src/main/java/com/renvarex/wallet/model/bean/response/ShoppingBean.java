package com.renvarex.wallet.model.bean.response;

/**
 * One row of the classify list: type 0 is a title row, type 1 a shop type under it.
 */
public class ShoppingBean {
    private final int type;
    private final ShopTypesBean typesBean;

    public ShoppingBean(int type, ShopTypesBean typesBean) {
        this.type = type;
        this.typesBean = typesBean;
    }

    public int getType() {
        return type;
    }

    public ShopTypesBean getTypesBean() {
        return typesBean;
    }
}
