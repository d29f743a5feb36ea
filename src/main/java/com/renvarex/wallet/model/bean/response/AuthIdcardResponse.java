/*
 * Returns the outcome of an identity-card step: a type, person and credit ids, tips, a status and
 * a jump URL.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class AuthIdcardResponse extends BaseBean<AuthIdcardResponse> {
    public int type;
    public String idPerson;
    public String tips;
    public String activeStatus;
    public String idCredit;
    public String jumpUrl;
}
