/*
 * Identity holder with no no-argument constructor: declaring the two-argument one removes the
 * default, so every instance must supply both values.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class IdentityNameBean extends BaseBean<IdentityNameBean> {
    /**
     * 身份证
     */
    public String idPerson;
    /**
     * 是否绑定嵌牛额度 1-没有额度，0-有额度
     */
    public int isCredit;

    public IdentityNameBean(String idPerson, int isCredit) {
        this.idPerson = idPerson;
        this.isCredit = isCredit;
    }
}
