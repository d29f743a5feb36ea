/*
 * Holds two open switches, a target URL, a URL type and a name, and turns the string switches into
 * booleans.
 */
package com.renvarex.wallet.auth.data;

import android.text.TextUtils;

import com.renvarex.app.data.BaseBean;

public class AuthQueryPPMResponse extends BaseBean<AuthQueryPPMResponse> {
    public String isOpen;
    public String isPpmOpen;
    public String url;
    public int urlType;
    public String name;


    /**
     * The method shares its name with the field. Null or empty counts as open, and so does any
     * value except "2". For example, "1" gives true and "2" gives false.
     */
    public boolean isOpen() {
        if (TextUtils.isEmpty(isOpen)) {
            return true;
        } else {
          return !"2".equals(isOpen);
        }
    }

    /**
     * Applies the same rule to isPpmOpen: missing counts as open, and only "2" gives false.
     */
    public boolean isPPMOpen() {
        if (TextUtils.isEmpty(isPpmOpen)) {
            return true;
        } else {
            return !"2".equals(isPpmOpen);
        }
    }
}
