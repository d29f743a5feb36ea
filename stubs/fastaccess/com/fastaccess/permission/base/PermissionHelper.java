// Working replacement for fastaccess PermissionHelper (the served 1.1.0 is a support-library build):
// asks for permissions through the activity, which is the callback, and sorts the answers into the
// callback's granted / declined / really-declined calls.
package com.fastaccess.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    static final int REQUEST_CODE = 1001;
    private final Activity activity;
    private final OnPermissionCallback callback;
    private boolean forceAccepting;

    /** host: the activity or fragment that asks; it is the callback when it implements it. */
    PermissionHelper(Activity activity, Object host) {
        this.activity = activity;
        this.callback = host instanceof OnPermissionCallback ? (OnPermissionCallback) host : null;
    }

    public static PermissionHelper getInstance(@NonNull Activity activity) {
        return new PermissionHelper(activity, activity);
    }

    public PermissionHelper setForceAccepting(boolean forceAccepting) {
        this.forceAccepting = forceAccepting;
        return this;
    }

    /** permission: a String or a String[]. */
    public PermissionHelper request(@NonNull Object permission) {
        String[] missing = missing(permission);
        if (missing == null) {
            return this;
        }
        ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        return this;
    }

    String[] missing(Object permission) {
        String[] names = permission instanceof String[] ? (String[]) permission : new String[]{String.valueOf(permission)};
        List<String> missing = new ArrayList<>();
        for (String p : names) {
            if (isPermissionGranted(p)) {
                continue;
            }
            if (!forceAccepting && shouldShowRationale(p) && callback != null) {
                callback.onPermissionNeedExplanation(p);
                return null;
            }
            missing.add(p);
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                if (names.length == 1) {
                    callback.onPermissionPreGranted(names[0]);
                } else {
                    callback.onNoPermissionNeeded();
                }
            }
            return null;
        }
        return missing.toArray(new String[0]);
    }

    boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> declined = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : declined).add(permissions[i]);
        }
        if (!granted.isEmpty()) {
            callback.onPermissionGranted(granted.toArray(new String[0]));
        }
        if (!declined.isEmpty()) {
            List<String> really = new ArrayList<>();
            for (String p : declined) {
                if (!shouldShowRationale(p)) {
                    really.add(p);
                    callback.onPermissionReallyDeclined(p);
                }
            }
            if (!really.isEmpty()) {
                callback.onPermissionReallyDeclined(really);
            }
            callback.onPermissionDeclined(declined.toArray(new String[0]));
        }
    }

    public boolean isPermissionGranted(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
