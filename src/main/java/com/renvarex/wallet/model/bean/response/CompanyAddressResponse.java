/*
 * One company address string; its type argument makes a response a list of these.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CompanyAddressResponse extends BaseBean<List<CompanyAddressResponse>> {
    public String companyAddress;
}
