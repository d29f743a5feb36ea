/*
 * Down-payment options response: the selected payType code plus the available methods, each
 * reusing CheckOutBean.DownPaymentPayTypeItem.
 */
package com.renvarex.wallet.checkout.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class CheckoutDownPaymentResponse extends BaseBean<CheckoutDownPaymentResponse>{

    /**
     *  "selectedDownPaymentType":"C",
     *  "downPaymentList":[{"downPaymentPayType":"C","downPaymentName":"银行卡"},{"downPaymentPayType":"E","downPaymentName":"支付宝"}]
     */

    public String selectedDownPaymentType;
    public List<CheckOutBean.DownPaymentPayTypeItem> downPaymentList;
}
