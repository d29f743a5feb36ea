/*
 * Data holder for a face-verification start result: a success flag plus string fields such as
 * faceId, orderNo, nonce, sign and ticket, with no logic of its own.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * Describe: 微众银行 faceid response
 */
public class CreditWeBankFaceidResponse extends BaseBean<CreditWeBankFaceidResponse> {
    public boolean success;
    public String faceId;
    public String orderNo;
    public String wbappid;
    public String version;
    public String nonce;
    public String sign;
    public String bizSeqNo;
    public String userId;
    public String optimalDomain;
    public String transactionTime;
    public String ticket;

}
