/*
 * One dictionary entry for a bank list; its BaseBean type argument is a list of this same class.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class BankListResponse extends BaseBean<List<BankListResponse>> {
    public String dicOrder;
    public String dicValue;
    public String dicName;
    public String url;
}
