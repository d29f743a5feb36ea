/*
 * Whether the user is identity-verified, plus the real name.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class PersonalRouteResponse extends BaseBean<PersonalRouteResponse> {

    public boolean isAuthen;

    public String realName;
}
