/*
 * One contact with phone, name, person type and type name.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ContactsBean extends BaseBean<ContactsBean> {
    public String personType;
    public String phone;
    public String name;
    public String typeName;
}
