/*
 * One credit quota record with total and available amounts as strings, plus business type and
 * module; the BaseBean argument is a list.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class QuotaAmfResponse extends BaseBean<List<QuotaAmfResponse>> {

    /**
     * 额度
     */
    public String quota;


    /**
     * 业务类型
     */
    public String businessType;

    /**
     * 模块
     */
    public String quotaModular;

    /**
     * 可用额度
     */
    public String availableQuota;
}
