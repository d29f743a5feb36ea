package com.renvarex.wallet.widget;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Main-looper handler for the banners' auto-scroll. Posted runnables are held weakly through a
 * wrapper, so a banner that is gone is not kept alive by a pending post.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, Runnable> wrappers = new WeakHashMap<>();

    public boolean postDelayed(Runnable r, long delayMillis) {
        Runnable wrapper = wrap(r);
        return handler.postDelayed(wrapper, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        Runnable wrapper = wrappers.remove(r);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    private Runnable wrap(Runnable r) {
        Runnable wrapper = wrappers.get(r);
        if (wrapper == null) {
            final WeakReference<Runnable> ref = new WeakReference<>(r);
            wrapper = () -> {
                Runnable target = ref.get();
                if (target != null) {
                    target.run();
                }
            };
            wrappers.put(r, wrapper);
        }
        return wrapper;
    }
}
