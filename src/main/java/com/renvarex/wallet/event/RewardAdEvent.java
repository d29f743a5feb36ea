/*
 * Wraps an int type code supplied by its only constructor.
 */
package com.renvarex.wallet.event;

/**
 * 广告回调事件
 */

public class RewardAdEvent {
    public int type;

    public RewardAdEvent(int type) {
        this.type = type;
    }
}
