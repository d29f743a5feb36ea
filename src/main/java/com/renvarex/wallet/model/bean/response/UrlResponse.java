/*
 * Holds a single url String, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class UrlResponse extends BaseBean<UrlResponse> {
    public String url;
}
