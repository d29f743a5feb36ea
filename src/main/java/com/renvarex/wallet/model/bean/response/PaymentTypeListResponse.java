/*
 * Plain list of payment options, not a BaseBean; each ListBean pairs a type name, an int icon
 * value and a checked flag.
 */
package com.renvarex.wallet.model.bean.response;

import java.util.List;

public class PaymentTypeListResponse {
    public List<ListBean> list;

    public static class ListBean {
        public String typeName;
        public int Icon;
        public boolean isChecked = false;

        public ListBean(String typeName, int icon, boolean isChecked) {
            this.typeName = typeName;
            Icon = icon;
            this.isChecked = isChecked;
        }
    }
}
