// Stand-in for fastaccess PermissionHelper's callback (the served 1.1.0 is a support-library build
// and lacks the List variant of onPermissionReallyDeclined that the code overrides).
package com.fastaccess.permission.base.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    void onPermissionGranted(@NonNull String[] permissionName);

    void onPermissionDeclined(@NonNull String[] permissionName);

    void onPermissionPreGranted(@NonNull String permissionsName);

    void onPermissionNeedExplanation(@NonNull String permissionName);

    void onPermissionReallyDeclined(@NonNull String permissionName);

    default void onPermissionReallyDeclined(@NonNull List<String> permissionName) {
    }

    void onNoPermissionNeeded();
}
