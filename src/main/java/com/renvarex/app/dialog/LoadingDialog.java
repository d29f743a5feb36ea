package com.renvarex.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.renvarex.wallet.architecture.R;

/**
 * The one loading dialog of the app. Both calls may come from any thread; the dialog is shown and
 * closed on the main thread.
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog dialog;

    private LoadingDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.la_CustomerDialog);
        setContentView(R.layout.la_loading_dialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the loading dialog on the activity, unless one is already showing.
     */
    public static void showIfNotExist(Activity activity, boolean cancelable) {
        runOnMain(() -> {
            if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
                return;
            }
            dialog = new LoadingDialog(activity, cancelable);
            dialog.show();
        });
    }

    public static void dismissIfExist() {
        runOnMain(() -> {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // its activity is already gone
                }
                dialog = null;
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
