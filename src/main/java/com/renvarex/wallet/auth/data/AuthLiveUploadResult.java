/*
 * Holds the transaction code returned after a liveness result is uploaded.
 */
package com.renvarex.wallet.auth.data;

import com.renvarex.app.data.BaseBean;

public class AuthLiveUploadResult extends BaseBean<AuthLiveUploadResult> {
    /**
     * 说明：核身流水号
     */
    public String transactionCode;
}
