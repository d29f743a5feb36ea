/*
 * Carries the data for the bank card step: the agreement groups and supported banks, the holder
 * name, the card bank and number, a funding value, selectable service items, and whether SMS
 * verification is switched on.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;

import java.util.List;

public class AuthBankInitResponse extends BaseBean<AuthBankInitResponse> {

    public List<CommonAgreementGroupBean> agreementList;
    public List<BankCardListResponse.BankInfoListBean> bankList;
    public String name;
    public String bankName;
    public String bankNo;
    public String funding;
    public List<ServiceItem> serviceList;
    /**
     * Set to false by the field initializer, so SMS verification reads as off unless the payload
     * sets it.
     */
    public boolean smsVerifySwitch = false;

    public static class ServiceItem {
        public String title;
        public String url;
        /**
         * Each new ServiceItem starts with "1" here, so an item keeps this value unless the
         * payload overwrites it.
         */
        public String isSelected = "1";
        public String isMustSelect;
        public String serviceType;
    }
}
