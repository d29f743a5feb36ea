/*
 * Order payment status as a string plus a free-text remark.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class QueryOrderResponse extends BaseBean<QueryOrderResponse> {

    public String payStatus;
    public String remark;
}
