/*
 * Holds an accessToken String and an int tokenStatus, both public and mutable.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class TokenBean extends BaseBean<TokenBean> {
    public String accessToken;
    public int tokenStatus;
}
