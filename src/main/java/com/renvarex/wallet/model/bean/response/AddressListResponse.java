package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One delivery address; the list call returns them in data.
 */
public class AddressListResponse extends BaseBean<List<AddressListResponse>> implements Serializable {
    public String id;
    public String custName;
    public String phone;
    public String province;
    public String city;
    public String region;
    public String street;
    public String address;
    /** "1" for the default address */
    public String isDefault;
}
