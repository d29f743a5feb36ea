/*
 * Holds a web page's pending permission request while the system permission dialog is showing.
 * grant and deny answer the request and then clear all pending fields, so a request is answered
 * once through this object.
 */
package com.rensavex.vdi;

import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import java.util.ArrayList;

/**
 * 网页的权限请求：等待系统授权结果时暂存在这里
 */
public class PermissionState {
    public PermissionRequest pendingRequest;
    public String[] pendingResources;
    public String[] pendingPermissions;

    public void grant(PermissionRequest request, String[] resources) {
        request.grant(resources);
        clear();
    }

    public void deny(PermissionRequest request) {
        request.deny();
        clear();
    }

    private void clear() {
        pendingRequest = null;
        pendingResources = null;
        pendingPermissions = null;
    }

    /**
     * resources[i]对应permissions[i]，返回已获授权的那些资源；没有结果（请求被打断）时返回null
     */
    public String[] getGrantableResources(String[] permissions, int[] grantResults, String[] resources) {
        // A null or empty grantResults means the system request was interrupted, and the caller
        // gets null rather than an empty array.
        if (grantResults == null || grantResults.length == 0 || resources == null) {
            return null;
        }
        ArrayList<String> granted = new ArrayList<>();
        // The loop stops at the shorter of the two arrays; example: resources {"A","B"} with
        // results {GRANTED, DENIED} returns {"A"}.
        for (int i = 0; i < grantResults.length && i < resources.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(resources[i]);
            }
        }
        return granted.toArray(new String[0]);
    }
}
