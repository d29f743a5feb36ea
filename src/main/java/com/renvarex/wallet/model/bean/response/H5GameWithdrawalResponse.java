/*
 * Holds an H5 page url and whether the account flag is set.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class H5GameWithdrawalResponse extends BaseBean<H5GameWithdrawalResponse> {

    public String H5Url;
    public boolean isAccount;
}
