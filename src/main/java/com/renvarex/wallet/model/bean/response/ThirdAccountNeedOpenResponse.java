/*
 * Pairs a needOpen flag, false unless set, with a url String.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ThirdAccountNeedOpenResponse extends BaseBean<ThirdAccountNeedOpenResponse> {

    public boolean needOpen;
    public String url;
}
