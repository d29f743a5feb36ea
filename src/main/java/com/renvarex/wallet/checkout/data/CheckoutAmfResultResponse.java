package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

/**
 *"posLimit": 6666,  pos额度
 *"cyLimit": 1945.72,  可支配额度
 *"totalLimit": 8611.72,  首次全部额度
 *"auditStatus": 0  征信审核结果 0 审核中 1 失败 2 成功
 */
public class CheckoutAmfResultResponse extends BaseBean<CheckoutAmfResultResponse> {

    public double posLimit;
    public double cyLimit;
    public double totalLimit;
    public int auditStatus;
    /**
     * auditStatus uses 2 for success, unlike creditStatus elsewhere where 1 means passed.
     */
    public int amfCreditStatus;
}
