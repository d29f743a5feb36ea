/*
 * Region choice entry with a city name and code; isChoose starts false because the constructor
 * leaves it unset.
 */
package com.renvarex.wallet.model.bean.response;

/**
 * Describe:  检修点选择 地区 item内容
 */
public class Item {
    public String cityName;
    public String code;
    public boolean isChoose;

    public Item(String cityName, String code) {
        this.cityName = cityName;
        this.code = code;
    }

}
