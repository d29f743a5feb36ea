// Working replacement for fastaccess PermissionFragmentHelper (the served 1.1.0 takes support-library
// fragments): the same as PermissionHelper, asking through an AndroidX fragment, which is the callback.
package com.fastaccess.permission.base;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionFragmentHelper extends PermissionHelper {
    private final Fragment fragment;

    private PermissionFragmentHelper(Fragment fragment) {
        super(null, fragment);
        this.fragment = fragment;
    }

    public static PermissionFragmentHelper getInstance(@NonNull Fragment fragment) {
        return new PermissionFragmentHelper(fragment);
    }

    /** permission: a String or a String[]. */
    @Override
    public PermissionFragmentHelper request(@NonNull Object permission) {
        String[] missing = missing(permission);
        if (missing != null) {
            fragment.requestPermissions(missing, REQUEST_CODE);
        }
        return this;
    }

    @Override
    boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public boolean isPermissionGranted(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
