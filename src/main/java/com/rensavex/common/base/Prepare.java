/*
 * Readiness gate: a counter starts at the number of resources, and each ready() call lowers it.
 * When it reaches zero, every queued Task runs once on the calling thread, and tasks queued with
 * wait after that point run at once. An optional delay forces readiness on a main-thread Handler,
 * and wait(task, delay) can run one task early the same way. The done flag is checked and set
 * under the object's lock, so each task runs only once, whichever path reaches it first.
 */
package com.rensavex.common.base;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务准备就绪工具类
 */
public class Prepare {

    public static abstract class Task implements Runnable {

        public String name;
        public boolean done;

        public Task(String name) {
            // A blank name is left null, so wait later assigns the thread name plus the queue
            // index, such as "main3".
            if (name != null && !name.trim().equals("")) {
                this.name = name;
            }
        }

        public Task() {
        }
    }

    public Handler handler;
    public final int delay;
    public final Runnable onReady;
    public final int resourceCount;
    /**
     * 等待就绪的资源数
     */
    public AtomicInteger pendingCount;
    public List<Task> tasks = new ArrayList<>();

    public Prepare(int resourceCount) {
        this(resourceCount, 0, null);
    }

    public Prepare(int resourceCount, Runnable onReady) {
        this(resourceCount, 0, onReady);
    }

    public Prepare(int resourceCount, int delay, Runnable onReady) {
        // Zero or negative counts are rejected, since the gate would otherwise start out already
        // open.
        if (resourceCount <= 0) {
            throw new IllegalArgumentException("resourceCount <= 0");
        }
        this.resourceCount = resourceCount;
        this.delay = delay;
        this.onReady = onReady;
        this.handler = new Handler(Looper.getMainLooper());
        initialize();
    }

    public boolean isReady() {
        return pendingCount.get() <= 0;
    }

    public void ready() {
        ready((Runnable) null);
    }

    public void ready(int count) {
        // Adds count, so a negative value releases several resources at once: with 3 pending,
        // ready(-3) reaches 0 and runs the tasks, while a positive value raises the count.
        if (pendingCount.addAndGet(count) == 0) {
            runAllTasks();
        }
    }

    public void ready(Runnable runnable) {
        // Tasks run only when the count hits exactly zero: with resourceCount 2 the second call
        // runs them, and a third leaves -1 and does nothing; the runnable is queued only on the
        // zero-reaching call.
        if (pendingCount.decrementAndGet() == 0) {
            if (runnable != null) {
                tasks.add(new Task() {
                    @Override
                    public void run() {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                });
            }
            runAllTasks();
        }
    }

    public void wait(Task task) {
        synchronized (this) {
            if (task != null) {
                if (task.name == null || task.name.trim().equals("")) {
                    task.name = Thread.currentThread().getName() + tasks.size();
                }
                tasks.add(task);
            }
        }
        // If the gate is already open, the new task and any others not yet run execute right away
        // on this thread.
        if (pendingCount.get() <= 0) {
            runAllTasks();
        }
    }

    public void wait(Task task, int delay) {
        wait(task);
        if (delay > 0) {
            // Runs this task after the delay even if resources are still pending; if it has
            // already run, runOnce does nothing.
            handler.postDelayed(() -> runOnce(task), delay);
        }
    }

    private void runOnce(Task task) {
        synchronized (this) {
            if (task.done) {
                return;
            }
            task.done = true;
        }
        task.run();
    }

    public final void runAllTasks() {
        List<Task> tmp;
        synchronized (this) {
            // The list is copied under the lock and tasks run outside it, so tasks added while
            // this loop runs are picked up by a later call.
            tmp = new ArrayList<>(tasks);
        }
        for (Task task : tmp) {
            synchronized (this) {
                if (task.done) {
                    continue;
                }
                task.done = true;
            }
            task.run();
        }
    }

    /**
     * Resets the gate for reuse: it restores the full count, drops queued tasks and re-queues
     * onReady. It also cancels every pending callback on the handler, including earlier timeouts
     * and delayed waits.
     */
    public final void initialize() {
        pendingCount = new AtomicInteger(resourceCount);
        tasks.clear();
        if (onReady != null) {
            tasks.add(new Task() {
                @Override
                public void run() {
                    if (onReady != null) {
                        onReady.run();
                    }
                }
            });
        }
        handler.removeCallbacksAndMessages(null);
        if (delay > 0) {
            handler.postDelayed(this::forceReady, delay);
        }
    }

    private void forceReady() {
        // Timeout path that opens the gate whatever the count, so later ready() calls go negative
        // and run nothing.
        pendingCount.set(0);
        runAllTasks();
    }
}
