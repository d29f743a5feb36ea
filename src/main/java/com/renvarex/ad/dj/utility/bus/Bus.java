/*
 * Holds one process-wide list of event listeners, reached through getInstance. The copy-on-write
 * list lets listeners be added or removed while another thread is walking it.
 */
package com.renvarex.ad.dj.utility.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 进程内的事件总线：登记事件的监听者
 */
public class Bus {
    private static final Bus INSTANCE = new Bus();
    private final List<Function1<BusEvent, Unit>> listeners = new CopyOnWriteArrayList<>();

    public static Bus getInstance() {
        return INSTANCE;
    }

    public void addListener(Function1<BusEvent, Unit> listener) {
        listeners.add(listener);
    }

    public void removeListener(Function1<BusEvent, Unit> listener) {
        listeners.remove(listener);
    }
}
