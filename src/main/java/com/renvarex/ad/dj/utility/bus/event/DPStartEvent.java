/*
 * Bus event that carries whether the SDK start succeeded, a value fixed when the event is made.
 */
package com.renvarex.ad.dj.utility.bus.event;

import com.renvarex.ad.dj.utility.bus.BusEvent;

/**
 * 短剧SDK启动结果
 */
public class DPStartEvent extends BusEvent {
    private final boolean success;

    public DPStartEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
