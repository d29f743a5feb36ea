/*
 * Holds a reserve-order result as two plain strings: url and remark.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CreateReserveOrderResponse extends BaseBean<CreateReserveOrderResponse> {
    public String url;
    public String remark;

}
