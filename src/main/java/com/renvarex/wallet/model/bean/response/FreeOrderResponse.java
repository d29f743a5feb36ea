/*
 * isFreeOrder is a string, so compare it with "1", not with an int.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class FreeOrderResponse extends BaseBean<FreeOrderResponse> {

    public String isFreeOrder;  // 0 不是  1 是

}
