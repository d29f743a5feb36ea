/*
 * Quota notice text plus the jump type and parameter for its link.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class QuotaNoticeResponse extends BaseBean<QuotaNoticeResponse> {

    public String words;
    public String jumpType;
    public String jumpParam;
}
