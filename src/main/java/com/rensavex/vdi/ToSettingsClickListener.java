/*
 * Handles the two buttons of the "go to settings" permission dialog. Both buttons dismiss the
 * dialog first. The left button denies the page's pending request. The right button opens this
 * app's system settings page for a result, so that VdiFragment can check the permission again when
 * the user comes back.
 */
package com.rensavex.vdi;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.rensavex.common.base.PermissionDialog;

/**
 * 去设置对话框：取消时拒绝网页的请求，去设置时打开本应用的设置页，回来后在onActivityResult里再检查
 */
public class ToSettingsClickListener implements PermissionDialog.OnDialogClickListener {
    public final PermissionState state;
    public final PermissionDialog dialog;
    public final VdiFragment fragment;

    public ToSettingsClickListener(PermissionState state, PermissionDialog dialog, VdiFragment fragment) {
        this.state = state;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onDialogLeftClick() {
        dialog.dismiss();
        // Nothing is denied if the request was already answered and cleared.
        if (state.pendingRequest != null) {
            state.deny(state.pendingRequest);
        }
    }

    @Override
    public void onDialogRightClick() {
        dialog.dismiss();
        // With no context, the dialog closes without opening settings.
        if (fragment.getContext() != null) {
            // Request code 1122 is what identifies the return from settings in the fragment's
            // onActivityResult.
            fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + fragment.getContext().getPackageName())), 1122);
        }
    }
}
