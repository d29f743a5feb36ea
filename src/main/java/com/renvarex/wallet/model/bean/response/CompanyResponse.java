/*
 * One company name; its type argument makes a response a list of these.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CompanyResponse extends BaseBean<List<CompanyResponse>> {
    public String companyName;
}
