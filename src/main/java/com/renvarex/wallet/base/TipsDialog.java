/*
 * Wraps a centered, non-cancelable CustomDialog built around the binding's root with the left
 * button and divider hidden and 52dp side margins. Each show call rewrites the message, button
 * text and click action before showing.
 */
package com.renvarex.wallet.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.DialogTipsBinding;

/**
 * 单按钮提示框：一段提示和一个按钮
 */
public class TipsDialog {
    private final CustomDialog dialog;
    private final DialogTipsBinding binding;

    public TipsDialog(Context context) {
        binding = DialogTipsBinding.inflate(LayoutInflater.from(context));
        binding.tvDialogLeft.setVisibility(View.GONE);
        binding.tvDialogLine.setVisibility(View.GONE);
        dialog = new CustomDialog(context, binding.getRoot(), R.style.customerDialog, Gravity.CENTER, false, 52f);
        dialog.setCancelable(false);
    }

    public void show(String message) {
        show(message, "确定", null);
    }

    public void show(String message, String buttonText, View.OnClickListener listener) {
        binding.tvDialogTitle.setText(message);
        binding.tvDialogRight.setText(buttonText);
        // With no listener the button dismisses the dialog. A given listener replaces that
        // behavior, so it must dismiss the dialog itself if needed.
        binding.tvDialogRight.setOnClickListener(listener != null ? listener : v -> dismiss());
        dialog.show();
    }

    public void dismiss() {
        // Checking isShowing makes dismiss harmless when the dialog is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
