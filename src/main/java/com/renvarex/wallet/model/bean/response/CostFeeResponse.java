/*
 * Returns one fee as a double.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CostFeeResponse extends BaseBean<CostFeeResponse> {
    public double costFee;
}
