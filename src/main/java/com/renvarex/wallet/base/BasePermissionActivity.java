/*
 * setPermissionHelper starts a request. The system result comes to onRequestPermissionsResult,
 * which forwards it to the helper and then works out its own all-granted flag. That flag picks
 * onAccessPermission or onDeclinePermission, the two hooks subclasses override. The other callback
 * overrides only log and require super calls.
 */
package com.renvarex.wallet.base;

import android.content.pm.PackageManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.renvarex.app.temp.utils.LogUtil;

import java.util.List;

/**
 * 需要运行时权限的页面：setPermissionHelper 发起申请，结果回到 OnPermissionCallback 的各方法，
 * 全部允许时 onAccessPermission，否则 onDeclinePermission（同 BaseFragment）
 */
public abstract class BasePermissionActivity extends BaseActivity implements OnPermissionCallback {
    private PermissionHelper permissionHelper;

    /**
     * @param permissions 一个权限名或权限名数组
     */
    public void setPermissionHelper(boolean isEnforceAccess, @NonNull Object permissions) {
        // A helper is fetched for each request, and isEnforceAccess goes to setForceAccepting.
        permissionHelper = PermissionHelper.getInstance(this);
        permissionHelper.setForceAccepting(isEnforceAccess).request(permissions);
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When a result arrives without a stored helper, for example after the activity was
        // recreated, one is fetched so the forwarding still happens.
        if (permissionHelper == null) {
            permissionHelper = PermissionHelper.getInstance(this);
        }
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, counts as declined. Results of
        // [GRANTED, DENIED] also lead to onDeclinePermission.
        boolean isGrantedAll = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGrantedAll = false;
            }
        }
        if (isGrantedAll) {
            onAccessPermission();
        } else {
            onDeclinePermission();
        }
    }

    /**
     * Default hooks only log; subclasses override them to react to the combined outcome.
     */
    protected void onAccessPermission() {
        LogUtil.d("onAccessPermission-->");
    }

    protected void onDeclinePermission() {
        LogUtil.d("onDeclinePermission-->");
    }

    @CallSuper
    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        LogUtil.d("onPermissionGranted-->");
    }

    @CallSuper
    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        LogUtil.d("onPermissionDeclined-->");
    }

    @CallSuper
    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        LogUtil.d("onPermissionPreGranted-->");
    }

    @CallSuper
    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        LogUtil.d("onPermissionNeedExplanation-->");
    }

    @CallSuper
    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        LogUtil.d("onPermissionReallyDeclined-->");
    }

    @CallSuper
    @Override
    public void onPermissionReallyDeclined(@NonNull List<String> permissionName) {
        LogUtil.d("onPermissionReallyDeclined-->");
    }

    @CallSuper
    @Override
    public void onNoPermissionNeeded() {
        LogUtil.d("onNoPermissionNeeded-->");
    }
}
