/*
 * Holds canStartVdi as a String rather than a boolean; nothing here parses it.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class VdiStatusResponse extends BaseBean<VdiStatusResponse> {

    public String canStartVdi;
}
