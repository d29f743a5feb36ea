/*
 * Lists repayment types; each plain RepaymentTypeListBean pairs a display name with its payType
 * code.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CheckoutLoanPayTypeResponse extends BaseBean<CheckoutLoanPayTypeResponse> {

    public List<RepaymentTypeListBean> repaymentTypeList;

    public static class RepaymentTypeListBean {
        public String payTypeName;
        public String payType;
    }
}
