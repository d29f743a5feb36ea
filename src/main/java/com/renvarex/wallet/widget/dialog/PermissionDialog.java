/*
 * Extends ConfirmDialog to explain a missing permission, with the content built from an optional
 * title and a permission text. With no choose listener set, confirm opens the system details
 * screen for this app's package, and cancel finishes the activity unless setNeedFinish(false) was
 * called. Once a non-null listener is set, both defaults are skipped and only the superclass
 * handling runs.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells that a permission is off. Without an OnChooseListener, confirm opens the app's system
 * settings and cancel closes the dialog and, unless setNeedFinish(false), the screen.
 */
public class PermissionDialog extends ConfirmDialog {
    private final Activity activity;
    private String title;
    private String permissionStr;
    private boolean needFinish = true;
    private boolean hasListener;

    public PermissionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void setOnChooseListener(OnChooseListener listener) {
        super.setOnChooseListener(listener);
        // Setting null brings back the default confirm and cancel actions.
        hasListener = listener != null;
    }

    public void setPermissionStr(String text) {
        permissionStr = text;
        showText();
    }

    public void setTitle(String title) {
        this.title = title;
        showText();
    }

    private void showText() {
        // Joins the two texts with a newline when both are set, so title "A" and text "B" give
        // "A\nB"; when one is null, the other is shown alone.
        setContent(title == null ? permissionStr : permissionStr == null ? title : title + "\n" + permissionStr);
    }

    public void setNeedFinish(boolean needFinish) {
        this.needFinish = needFinish;
    }

    @Override
    protected void onCancel() {
        super.onCancel();
        if (!hasListener && needFinish) {
            activity.finish();
        }
    }

    @Override
    protected void onConfirm() {
        super.onConfirm();
        if (!hasListener) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
