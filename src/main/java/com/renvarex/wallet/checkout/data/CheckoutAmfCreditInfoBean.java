package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

/**
 * All fields are strings. education is read like the rest, though the table above omits it.
 */
public class CheckoutAmfCreditInfoBean extends BaseBean<CheckoutAmfCreditInfoBean> {

    /**
     * companyMobile	String	单位电话
        socialType	String	芝麻分
        socialAccount	String	芝麻分xx
        profession	String	职位
        companyName	String	公司名称
        companyAddress	String	公司地址
        companyProvince	String	公司省
        companyCity	String	公司市
        companyRegion 	String	公司区
     */

    public String education;
    public String companyMobile;
    public String socialType;
    public String socialAccount;
    public String profession;
    public String companyName;
    public String companyAddress;
    public String companyProvince;
    public String companyCity;
    public String companyRegion;
}
