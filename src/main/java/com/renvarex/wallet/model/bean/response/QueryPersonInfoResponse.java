/*
 * Saved personal details: two contacts with names, phones and relations (each relation also as a
 * code), email, live address, job, and the company's name, address, phone and region parts.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class QueryPersonInfoResponse extends BaseBean<QueryPersonInfoResponse> {

    public String familyRelation;

    public String otherPhone;

    public String companyRegion;

    public String companyName;

    public String email;

    public String companyProvince;

    public String liveAddress;

    public String otherRelation;

    public String otherName;

    public String familyName;

    public String vocationName;

    public String familyPhone;

    public String companyCity;

    public String companyAddress;

    public String companyMobile;

    public String professionCode;

    public String familyRelationCode;

    public String otherRelationCode;
}
