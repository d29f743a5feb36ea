/*
 * Factory for centred two-button dialogs that keeps only the most recently built one. Each getter
 * calls build, which inflates a fresh binding, hides the title and close icon, sets the texts and
 * wires both buttons through click. The colour variant then recolours the buttons. dismissDialog
 * acts on the latest dialog only, so an earlier dialog from the same instance must be dismissed
 * through the reference returned for it.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogBaseCustomBinding;

/**
 * Builds a question dialog with a text and two buttons (dialog_base_custom). Each button closes
 * the dialog, then calls its listener when one is given.
 */
public class CustomDialogUtil {
    private final Activity activity;
    /**
     * Replaced on every build, so earlier dialogs can no longer be reached from here.
     */
    private CustomDialog dialog;

    public CustomDialogUtil(Activity activity) {
        this.activity = activity;
    }

    public CustomDialog getDialogModeOneHint(String content, String leftStr, String rightStr,
                                             View.OnClickListener leftListener, View.OnClickListener rightListener) {
        build(content, leftStr, rightStr, leftListener, rightListener);
        return dialog;
    }

    /**
     * Builds exactly the same dialog as getDialogModeOneHint.
     */
    public CustomDialog getDialogModeOneHintNew(String content, String leftStr, String rightStr,
                                                View.OnClickListener leftListener, View.OnClickListener rightListener) {
        build(content, leftStr, rightStr, leftListener, rightListener);
        return dialog;
    }

    public CustomDialog getDialogModeOneHintColor(String content, String leftStr, int leftColor, String rightStr, int rightColor,
                                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        DialogBaseCustomBinding binding = build(content, leftStr, rightStr, leftListener, rightListener);
        binding.btnRefuse.setTextColor(leftColor);
        binding.btnContinue.setTextColor(rightColor);
        return dialog;
    }

    private DialogBaseCustomBinding build(String content, String leftStr, String rightStr,
                                          View.OnClickListener leftListener, View.OnClickListener rightListener) {
        DialogBaseCustomBinding binding = DialogBaseCustomBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivClose.setVisibility(View.GONE);
        binding.tvTips.setText(content);
        binding.btnRefuse.setText(leftStr);
        binding.btnContinue.setText(rightStr);
        // Kept in a local so each button closes its own dialog, even after a later build replaces
        // the field.
        CustomDialog built = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.CENTER, false, 40f);
        dialog = built;
        binding.btnRefuse.setOnClickListener(v -> click(built, v, leftListener));
        binding.btnContinue.setOnClickListener(v -> click(built, v, rightListener));
        return binding;
    }

    private void click(CustomDialog own, View v, View.OnClickListener listener) {
        // Dismisses before calling the listener, so the listener may show another dialog from the
        // same instance.
        if (own.isShowing()) {
            own.dismiss();
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public void dismissDialog() {
        // Null until a dialog has been built.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
