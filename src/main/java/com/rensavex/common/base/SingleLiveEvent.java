/*
 * LiveData that delivers each value once: setValue raises a pending flag, and the first wrapped
 * observer to clear it gets the value, while other observers skip it.
 */
package com.rensavex.common.base;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Shared by all observers; compareAndSet lets at most one dispatch consume each set, and a
     * value set before anyone observes stays pending for the first observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Logger.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Deliver a value only once, to the first observer that sees it
        super.observe(owner, t -> dispatch(observer, t));
    }

    private void dispatch(Observer<? super T> observer, @Nullable T t) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Sets a null value.
     */
    @MainThread
    public void call() {
        // Emits null, for events that carry no data.
        setValue(null);
    }
}
