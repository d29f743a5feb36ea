/*
 * Checks for and launches other apps' activities, either by package name (its launch intent or an
 * explicit component) or by a URI opened with ACTION_VIEW. The check methods only ask the package
 * manager whether the built intent resolves to an activity. The open methods build the same
 * intents and start them through startIntent, which logs and returns false on any exception
 * instead of throwing.
 */
package com.rensavex.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavex.common.base.Logger;

public class AppJumpUtils {

    public static boolean checkByPackageName(@NonNull Context context, @NonNull String packageName, @Nullable String action) {
        // The annotations do not stop null at runtime, so nulls are checked and answered with
        // false.
        if (packageName == null || context == null) {
            return false;
        }
        Intent intent = buildPackageIntent(context, packageName, action);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity.
        if (intent == null) {
            return false;
        }
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean checkByPath(@NonNull Context context, @NonNull String path) {
        // Uri.parse does not validate the path; the result is false when no installed activity
        // handles the view intent.
        return buildViewIntent(path).resolveActivity(context.getPackageManager()) != null;
    }

    public static Intent buildPackageIntent(Context context, String packageName, String action) {
        Intent intent;
        // A non-empty action is used as the component's class name, so it must be a fully
        // qualified activity class, not an intent action. This explicit intent gets no NEW_TASK
        // flag, unlike the launch intent.
        if (!TextUtils.isEmpty(action)) {
            intent = new Intent();
            intent.setComponent(new ComponentName(packageName, action));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    public static Intent buildViewIntent(String url) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK allows starting the view intent from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static boolean startIntent(@NonNull Context context, Intent intent) {
        try {
            // Failures such as ActivityNotFoundException when nothing handles the intent are
            // logged and reported as false.
            context.startActivity(intent);
            return true;
        } catch (final Exception e) {
            Logger.i("AppJump", "open by intent:" + e.toString());
        }
        return false;
    }

    public static boolean openByPackageName(@NonNull Context context, @NonNull String packageName, @Nullable String action) {
        if (packageName == null || context == null) {
            return false;
        }
        Intent intent = buildPackageIntent(context, packageName, action);
        if (intent == null) {
            return false;
        }
        return startIntent(context, intent);
    }

    public static boolean openByPath(@NonNull Context context, @NonNull String path) {
        // The outer try also covers building the intent, which startIntent's own catch does not
        // reach.
        try {
            return startIntent(context, buildViewIntent(path));
        } catch (final Exception e) {
            Logger.i("AppJump", "open by path:" + e);
        }
        return false;
    }
}
