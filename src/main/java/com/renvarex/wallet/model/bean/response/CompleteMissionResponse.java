/*
 * Returns an integer amount from completing a mission.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CompleteMissionResponse extends BaseBean<CompleteMissionResponse> {
    public int amount;
}
