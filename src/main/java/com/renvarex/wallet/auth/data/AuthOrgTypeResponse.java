/*
 * Holds the organization type string returned by its request.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

public class AuthOrgTypeResponse extends BaseBean<AuthOrgTypeResponse> {
    public String orgType;
}
