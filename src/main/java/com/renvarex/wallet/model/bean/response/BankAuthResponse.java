/*
 * Returns a user's bound bank card details, holder name and identity, with hasBindCard telling
 * whether a card is bound.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class BankAuthResponse extends BaseBean<BankAuthResponse> {
    public String bankName;
    public String bankNo;
    public String bankPhone;
    public String name;
    public boolean hasBindCard;
    public String ident;
}
