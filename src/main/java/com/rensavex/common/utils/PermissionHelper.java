/*
 * Checks and requests runtime permissions for a fragment. getGrantResults asks the system for each
 * name, and isAllGranted needs a non-empty array with every result granted. checkPermission
 * combines the two only after making sure the fragment has a context.
 */
package com.rensavex.common.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {
    public static int[] getGrantResults(Fragment fragment, String[] permissions) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // requireContext throws when the fragment is detached, which is why checkPermission
            // tests getContext first.
            results[i] = ContextCompat.checkSelfPermission(fragment.requireContext(), permissions[i]);
        }
        return results;
    }

    public static boolean checkPermission(Fragment fragment, String[] permissions) {
        // Short-circuit keeps getGrantResults from running without a context, and an empty
        // permission list yields false.
        return fragment.getContext() != null && isAllGranted(getGrantResults(fragment, permissions));
    }

    public static boolean isAllGranted(int[] grantResults) {
        // An empty or null array counts as not granted, such as the empty result Android delivers
        // for an interrupted request.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public static void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        // The answer arrives through the fragment's onRequestPermissionsResult with this request
        // code.
        fragment.requestPermissions(permissions, requestCode);
    }
}
