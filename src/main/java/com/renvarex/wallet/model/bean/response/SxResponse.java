/*
 * Holds one String field, info, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class SxResponse extends BaseBean<SxResponse> {
    public String info;
}
