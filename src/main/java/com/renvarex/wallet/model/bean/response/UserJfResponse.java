/*
 * Holds one int, pointTotal, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class UserJfResponse extends BaseBean<UserJfResponse> {
    public int pointTotal;
}
