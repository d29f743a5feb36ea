/*
 * Holds one selectable address entry: a name, a code and a chosen flag.
 */
package com.renvarex.app.dialog.selectAddress.data;

public class Item {
    public Item(String cityName, String code) {
        this.cityName = cityName;
        this.code = code;
    }

    public String cityName;
    public String code;

    public boolean isChoose;
}
