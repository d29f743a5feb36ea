/*
 * Holds two user notification switches, push and personalized recommendation, each sent as 0 or 1
 * rather than as a boolean.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class NotifyRecommendSwitchResponse extends BaseBean<NotifyRecommendSwitchResponse> {

    /**
     * 是否允许推送 0：否；1：是；
     */
    public int pushNotify;


    /**
     * 是否允许智能推荐 0：否；1：是；
     */
    public int individuationNotify;
}
