/*
 * Carries an applicant's stored cash-loan details. These are the loan use, the salary day, two
 * contacts with their relations, an email, and the company and home addresses split into province,
 * city and region. It also holds the housing type, industry, profession and income.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.data.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class AuthCashLoanPersonInfoResponse extends BaseBean<AuthCashLoanPersonInfoResponse> {

    public String loanUse;
    public String loanUseCode;

    public String salaryOffDay;

    public List<CommonAgreementGroupBean> agreementList;
    public String familyPhone;
    public String familyName;
    public String familyRelation;
    public String familyRelationCode;

    public String otherPhone;
    public String otherName;
    public String otherRelation;
    public String otherRelationCode;

    public String email;

    public String companyName;
    /**
     * Each chosen value such as a province, city, relation or industry is held twice, as display
     * text and as a separate code field. Nothing in this class keeps the pair in step, so code
     * that changes one must change the other.
     */
    public String companyProviceCode;
    public String companyProvince;
    public String companyCityCode;
    public String companyCity;
    public String companyRegionCode;
    public String companyRegion;
    public String companyAddress;
    public String companyMobile;

    public String liveProviceCode;
    public String liveProvince;
    public String liveCityCode;
    public String liveRegionCode;
    public String liveCity;
    public String liveRegion;
    public String liveAddress;
    public String liveType;
    public String liveTypeCode;
    public String industry;
    public String industryCode;
    public String profession;
    public String professionCode;
    /**
     * BigDecimal keeps the income amount exact, unlike a floating-point field.
     */
    public BigDecimal income;//月收入
    public String incomeCode;
    public String incomeSource;

}
