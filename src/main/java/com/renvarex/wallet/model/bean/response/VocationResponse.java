/*
 * Pairs a vocationCode with a vocationName; BaseBean's type argument is a list of this class.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class VocationResponse extends BaseBean<List<VocationResponse>> {

    public String vocationCode;
    public String vocationName;

}
