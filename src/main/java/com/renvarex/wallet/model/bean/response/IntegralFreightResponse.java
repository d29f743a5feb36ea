package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * 返回运费积分
 */
public class IntegralFreightResponse extends BaseBean<IntegralFreightResponse> {
    /**
     * 获取运费积分
     */
    public String integralFreight;
}
