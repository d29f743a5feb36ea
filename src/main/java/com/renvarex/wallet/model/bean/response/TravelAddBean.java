/*
 * Holds a traveller's personal and passport details as public Strings plus an int userId, and
 * implements Serializable so an instance can be written out as a whole.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;

public class TravelAddBean extends BaseBean<TravelAddBean> implements Serializable {
    public int userId;

    public String chineseName;
    public String theEnglishName;
    public String sex;
    public String phone;
    public String province;
    public String city;
    public String passportNo;
    /**
     * dateOfBirth, passportDate and dateIdent are plain Strings with no format enforced.
     */
    public String dateOfBirth;
    public String placeOfIssue;
    public String passportDate;
    public String ident;
    public String dateIdent;
    public String englishNameIs;
    public String lifeWhere;


}
