/*
 * Returns authorization status, identifiers and redirect URLs after a banner login.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class AuthBannerLoginResponse extends BaseBean<AuthBannerLoginResponse> {
    @Deprecated
    public String livingStatus;
    @Deprecated
    public String amfCreditStatus;
    public int activeStatus;
    public String idCredit;
    public String idPerson;
    public String operatorCreditUrl;
    public String skipUrl;

    /**
     * Returns true only for the exact string "1"; null or "0" gives false.
     */
    @Deprecated
    public boolean getIsAmfNeedLiving() {
        return livingStatus != null && "1".equals(livingStatus);//livingStatus是否需要活体：0-不需要,1-需要
    }
}
