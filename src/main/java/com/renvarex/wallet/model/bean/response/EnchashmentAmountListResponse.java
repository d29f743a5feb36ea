/*
 * Selectable payment-count entry with a checked flag that starts false unless the constructor sets
 * it.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class EnchashmentAmountListResponse {
    public int paymentNum;
    public boolean isChecked = false;

    public EnchashmentAmountListResponse(int paymentNum, boolean isChecked) {
        this.paymentNum = paymentNum;
        this.isChecked = isChecked;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance.
     */
    public class QuotaResponse extends BaseBean<List<String>> {
    }
}
