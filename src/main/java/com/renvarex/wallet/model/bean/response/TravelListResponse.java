/*
 * Describes one traveller in a list payload, with BaseBean typed by a List of this class, and
 * implements Serializable.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TravelListResponse extends BaseBean<List<TravelListResponse>> implements Serializable {

    /**
     * select is the only field given an initial value and starts false on every new instance.
     */
    public boolean select = false;

    public int travelId;
    public String chineseName;
    public String theEnglishName;
    public String sex;
    public String phone;
    public String passportNo;
    public String englishNameIs;

}
