/*
 * One selectable personal-info option, a type key plus its display name; responses carry these as
 * a list.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AuthPersonInfoOptionResponse extends BaseBean<List<AuthPersonInfoOptionResponse>> {

    public String personType;
    public String typeName;

}
