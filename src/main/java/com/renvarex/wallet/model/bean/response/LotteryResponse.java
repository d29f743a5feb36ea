package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * The flags below are ints, not booleans; the true/false notes give how each code maps to a flag.
 */
public class LotteryResponse extends BaseBean<LotteryResponse> {

    /**
     * 是否参与过抽奖
     * 0 否 false
     * 1 是 true
     */
    public int justDo;
    /**
     * 是否中奖（0 未中奖 1 中奖）
     * 0 未中奖  false
     * 1 中奖  true
     */
    public int winning;
    /**
     * 活动状态
     * 0 未开始 没抽过  false
     * 1 可抽奖 没抽过  false
     * 2 抽过中奖t true
     * 3 抽过没中失败 false
     * 4 兑换信息不完善 true
     * 5 已兑换  false
     * 6 活动已结束 false
     */
    public int activatyStatus;

    /**
     * 抽奖活动URL
     */
    public String activityUrl;


}
