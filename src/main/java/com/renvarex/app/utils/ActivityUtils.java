package com.renvarex.app.utils;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first; the architecture activities add and remove themselves.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized boolean isContainActivity(Class<?> clazz) {
        for (Activity activity : activities) {
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity that is not of the given class.
     */
    public static synchronized void finishAllExceptActivity(Class<?> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != clazz) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void finishActivityAndKillProcess() {
        synchronized (ActivityUtils.class) {
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
        }
        Process.killProcess(Process.myPid());
    }
}
