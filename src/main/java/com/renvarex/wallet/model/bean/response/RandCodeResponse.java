/*
 * Holds a single random code string returned by the server.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class RandCodeResponse extends BaseBean<RandCodeResponse> {
    public String randCode;
}
