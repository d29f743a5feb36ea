/*
 * Pickup or delivery address for an order, with the delivery type and address parts from province
 * down to village; not a BaseBean.
 */
package com.renvarex.wallet.model.bean.response;

public class PickwareDto {

    /**
     *配送方式 SFK DJ TK（顺丰快递 运营平台自提 托腾配送）
     * 地址对象内
     */
    public String pickwareType;
    /**
     * 省份
     */
    public String pickwareProvince;
    /**
     * 城市
     */
    public String pickwareCity;
    /**
     * 区县
     */
    public String pickwareCounty;
    /**
     * 乡镇
     */
    public String pickwareVillage;
    /**
     * 具体地址
     */
    public String pickwareAddress;

    /**
     * The no-arg constructor leaves every field null so each can be set one by one.
     */
    public PickwareDto(){}

    /**
     * Parameters run alphabetically, not in field order: address, city, county, province, type,
     * village; swapping two strings still compiles.
     */
    public PickwareDto(String pickwareAddress, String pickwareCity, String pickwareCounty, String pickwareProvince, String pickwareType, String pickwareVillage) {
        this.pickwareAddress = pickwareAddress;
        this.pickwareCity = pickwareCity;
        this.pickwareCounty = pickwareCounty;
        this.pickwareProvince = pickwareProvince;
        this.pickwareType = pickwareType;
        this.pickwareVillage = pickwareVillage;
    }
}
