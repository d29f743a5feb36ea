/*
 * Carries an address as names with matching province, city, region and street codes, plus contact
 * details; the town value is read from either "town" or "building".
 */
package com.renvarex.wallet.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.renvarex.app.data.BaseBean;

public class LivingAddressBean extends BaseBean<LivingAddressBean> {
    public String province;
    public String city;
    public String region;
    public String phone;
    public String name;
    public String street;
    public String email;
    @SerializedName(value = "town", alternate = {"building"})
    public String town;

    public String provinceCode;
    public String cityCode;
    public String regionCode;
    public String streetCode;
}
