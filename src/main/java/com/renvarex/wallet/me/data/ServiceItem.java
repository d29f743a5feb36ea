/*
 * Holds one entry of a service list: an icon resource id, its label and the click handler to
 * attach, all set once in the constructor.
 */
package com.renvarex.wallet.me.data;

import android.view.View;

public class ServiceItem {
    public int resId;
    public String serviceText;
    public View.OnClickListener onClickListener;

    public ServiceItem(int resId, String serviceText, View.OnClickListener onClickListener) {
        this.resId = resId;
        this.serviceText = serviceText;
        this.onClickListener = onClickListener;
    }
}
