/*
 * Two independent flags, each telling whether one product line is enabled.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * Describe: 变现贷 THD 验证
 */
public class EnchashmentResponse extends BaseBean<EnchashmentResponse> {
    public boolean sqProductEnable;
    public boolean shProductEnable;

}
