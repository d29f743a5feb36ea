/*
 * Wraps a single bank name, supplied through the constructor.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class BankNameBean extends BaseBean<BankNameBean> {
    public String bankName;


    public BankNameBean(String bankName){
        this.bankName = bankName;
    }
}
