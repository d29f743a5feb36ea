/*
 * Holds the list of bank cards returned for the XYD flow, with each card's holder, bank, number,
 * phone, type, default flag, pay type and icon URL kept as strings.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AuthBankInitXydResponse extends BaseBean<AuthBankInitXydResponse> {

    public List<BankInitXyd> bankInfoList;

    public class BankInitXyd {
        public String id;
        public String idPerson;
        public String bankPerson;
        public String bankName;
        public String bankCode;
        public String bankNo;
        public String bankPhone;
        public String bankType;
        public String isDefault;
        public String payType;
        public String bankIconUrl;
    }
}
