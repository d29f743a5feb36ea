/*
 * One contact type entry; its type argument makes a response a list of these.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class ContactsResponse extends BaseBean<List<ContactsResponse>> {
    public String personType;
    public String typeName;
}
