/*
 * Wraps a CustomDialog around the dialog_base_custom binding as a one-button notice. The
 * constructor fills in the title, text and button text, hides the refuse button and the close
 * icon, and makes the button dismiss the dialog. Every dismissal reaches the dismiss listener,
 * whether from the button or, when cancelable, from the back key or a tap outside. The listener
 * field is read at dismiss time, so it can be set after construction. showDialog and show do the
 * same thing and skip a dialog that is already on screen.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogBaseCustomBinding;

/**
 * A notice with a title, a text and one button (dialog_base_custom); the button closes it, and
 * every close goes to the OnDialogDismissListener.
 */
public class NormalHintDialog {

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    private final DialogBaseCustomBinding binding;
    private final CustomDialog dialog;
    private OnDialogDismissListener onDialogDismissListener;

    public NormalHintDialog(Activity activity, String content) {
        // Defaults: the built-in confirm text and not cancelable.
        this(activity, content, "确定", false);
    }

    public NormalHintDialog(Activity activity, String content, String confirmStr, boolean cancelable) {
        binding = DialogBaseCustomBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText("温馨提示");
        binding.tvTips.setText(content);
        binding.btnContinue.setText(confirmStr);
        binding.btnRefuse.setVisibility(View.GONE);
        binding.ivClose.setVisibility(View.GONE);
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.CENTER, false, 40f);
        // The two calls apply the caller's flag to both the back key and taps outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        binding.btnContinue.setOnClickListener(v -> dialog.dismiss());
        // Reads the field when the dialog closes, so a listener set later still fires; with none
        // set, nothing happens.
        dialog.setOnDismissListener(d -> {
            if (onDialogDismissListener != null) {
                onDialogDismissListener.onDismiss();
            }
        });
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setTitleVisiblty(boolean visible) {
        binding.tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setContent(String content) {
        binding.tvTips.setText(content);
    }

    public void setConfirmStr(String text) {
        binding.btnContinue.setText(text);
    }

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        onDialogDismissListener = listener;
    }

    public void showDialog() {
        // Avoids calling show again while the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void show() {
        showDialog();
    }
}
