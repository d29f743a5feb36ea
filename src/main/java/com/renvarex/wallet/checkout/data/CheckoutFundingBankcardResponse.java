/*
 * Funding bank card details from the server: ids, bank type, card number, phone, bank code and
 * name, icon, and an int default flag.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

public class CheckoutFundingBankcardResponse extends BaseBean<CheckoutFundingBankcardResponse> {
    public int id;
    public int idPerson;
    public String payType;
    public String bankType;
    public String bankNo;
    public String bankPhone;
    public String bankCode;
    public int isDefault;
    public String bankPerson;
    public String bankName;
    public String bankIconUrl;
}
