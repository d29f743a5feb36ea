/*
 * Pairs two long values, sendTimeId and installTimeId, which its only constructor sets together as
 * public fields.
 */
package com.renvarex.wallet.event;

/**
 *   选择器事件
 */

public class DateSelectEvent {
    public long sendTimeId;
    public long installTimeId;

    public DateSelectEvent(long sendTimeId, long installTimeId) {
        this.sendTimeId = sendTimeId;
        this.installTimeId = installTimeId;
    }
}
