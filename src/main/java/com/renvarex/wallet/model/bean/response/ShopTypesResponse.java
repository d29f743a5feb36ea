/*
 * Pairs a long shopTypeId with a name; BaseBean's type argument is a flat list of these entries.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShopTypesResponse extends BaseBean<List<ShopTypesResponse>> implements Serializable {

    public long shopTypeId;
    public String name;

}
