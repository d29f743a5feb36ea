/*
 * Card recognition result: the bank code and the bank name.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * Describe: 银行卡识别
 */
public class IdentifyCardResponse extends BaseBean<IdentifyCardResponse> {
    public String bankCode;
    public String bankName;
}
