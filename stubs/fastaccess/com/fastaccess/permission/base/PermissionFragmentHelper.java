// Working replacement for fastaccess PermissionFragmentHelper (the served 1.1.0 takes support-library
// fragments): the same as PermissionHelper, asking through an AndroidX fragment, which is the callback.
package com.fastaccess.permission.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fastaccess.permission.base.callback.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragmentHelper {
    private final Fragment fragment;
    private final OnPermissionCallback callback;
    private boolean forceAccepting;

    private PermissionFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
        this.callback = fragment instanceof OnPermissionCallback ? (OnPermissionCallback) fragment : null;
    }

    public static PermissionFragmentHelper getInstance(@NonNull Fragment fragment) {
        return new PermissionFragmentHelper(fragment);
    }

    public PermissionFragmentHelper setForceAccepting(boolean forceAccepting) {
        this.forceAccepting = forceAccepting;
        return this;
    }

    /** permission: a String or a String[]. */
    public PermissionFragmentHelper request(@NonNull Object permission) {
        String[] names = permission instanceof String[] ? (String[]) permission : new String[]{String.valueOf(permission)};
        List<String> missing = new ArrayList<>();
        for (String p : names) {
            if (isPermissionGranted(p)) {
                continue;
            }
            if (!forceAccepting && fragment.shouldShowRequestPermissionRationale(p) && callback != null) {
                callback.onPermissionNeedExplanation(p);
                return this;
            }
            missing.add(p);
        }
        if (!missing.isEmpty()) {
            fragment.requestPermissions(missing.toArray(new String[0]), PermissionHelper.REQUEST_CODE);
        } else if (callback != null) {
            if (names.length == 1) {
                callback.onPermissionPreGranted(names[0]);
            } else {
                callback.onNoPermissionNeeded();
            }
        }
        return this;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PermissionHelper.REQUEST_CODE || callback == null) {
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
                if (!fragment.shouldShowRequestPermissionRationale(p)) {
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
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
