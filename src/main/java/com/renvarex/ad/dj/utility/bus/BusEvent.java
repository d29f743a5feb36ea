package com.renvarex.ad.dj.utility.bus;

/**
 * 事件总线上的事件
 */
public abstract class BusEvent {
}
