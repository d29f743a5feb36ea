/*
 * Holds a traveller's identity, passport and contact details as plain strings, plus an int
 * travelId and province and city fields, as a request payload.
 */
package com.renvarex.wallet.model.bean.param;

public class TravelAddParam {
    public String chineseName;
    public String dateIdent;
    public String dateOfBirth;
    public String englishNameIs;
    public String ident;
    public String lifeWhere;
    public String passportDate;
    public String passportNo;
    public String phone;
    public String placeOfIssue;
    public String sex;
    public String theEnglishName;
    public int travelId;
    public String province;
    public String city;
}
