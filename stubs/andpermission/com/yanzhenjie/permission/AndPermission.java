// Working replacement for AndPermission (the served 1.1.2 is a support-library build): asks for the
// permissions through a headless fragment of the activity and reports granted or denied.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndPermission {
    private final FragmentActivity activity;
    private String[] permissions = new String[0];
    private int requestCode;
    private PermissionListener listener;

    private AndPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static AndPermission with(@NonNull FragmentActivity activity) {
        return new AndPermission(activity);
    }

    public AndPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public AndPermission callback(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onSucceed(requestCode, Arrays.asList(permissions));
            }
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment f = new RequestFragment();
        f.owner = this;
        fm.beginTransaction().add(f, "AndPermission" + System.identityHashCode(f)).commitNow();
        f.requestPermissions(denied.toArray(new String[0]), requestCode & 0xffff);
    }

    /** True when one of the denied permissions may no longer be asked for (no rationale to show). */
    public static boolean hasAlwaysDeniedPermission(@NonNull Context context, @NonNull List<String> deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String p : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                return true;
            }
        }
        return false;
    }

    public static class RequestFragment extends Fragment {
        AndPermission owner;

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] names, @NonNull int[] results) {
            if (owner == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : owner.permissions) {
                (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
            }
            PermissionListener l = owner.listener;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l != null) {
                if (denied.isEmpty()) {
                    l.onSucceed(owner.requestCode, granted);
                } else {
                    l.onFailed(owner.requestCode, denied);
                }
            }
        }
    }
}
