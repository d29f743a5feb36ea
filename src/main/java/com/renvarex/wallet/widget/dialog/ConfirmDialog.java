/*
 * Base for centred two-button question dialogs, built from a view binding that also holds an input
 * field hidden by default. Button clicks go through the protected onCancel and onConfirm, which
 * subclasses may override. By default they call the listener when one is set and otherwise
 * dismiss. The setters only change the binding's views, so they apply before or after show.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogConfirmBinding;

/**
 * Centred question with a cancel (left) and a confirm (right) button (dialog_confirm). With an
 * OnChooseListener set, the buttons only call it and the caller dismisses; without one they
 * dismiss the dialog.
 */
public class ConfirmDialog extends CustomDialog {

    public interface OnChooseListener {
        void cancel();

        void confirm();
    }

    /**
     * Protected so subclasses can reach the other views of the layout.
     */
    protected final DialogConfirmBinding binding;
    private OnChooseListener onChooseListener;

    public ConfirmDialog(Activity activity) {
        this(activity, DialogConfirmBinding.inflate(activity.getLayoutInflater()));
    }

    private ConfirmDialog(Activity activity, DialogConfirmBinding binding) {
        super(activity, binding.getRoot(), R.style.customerDialog, Gravity.CENTER, false, 40f);
        this.binding = binding;
        // getEditContent still reads this field while it is hidden.
        binding.editText.setVisibility(View.GONE);
        binding.tvFirstBtn.setText("取消");
        binding.tvConfirm.setText("确定");
        binding.tvFirstBtn.setOnClickListener(v -> onCancel());
        binding.tvConfirm.setOnClickListener(v -> onConfirm());
    }

    protected void onCancel() {
        if (onChooseListener != null) {
            // With a listener, the dialog stays open; the listener has to dismiss it.
            onChooseListener.cancel();
        } else {
            dismiss();
        }
    }

    protected void onConfirm() {
        if (onChooseListener != null) {
            onChooseListener.confirm();
        } else {
            dismiss();
        }
    }

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }

    public void setContent(CharSequence content) {
        binding.tvContent.setText(content);
    }

    public void setConfirmStr(CharSequence text) {
        binding.tvConfirm.setText(text);
    }

    public void setCancleStr(String text) {
        binding.tvFirstBtn.setText(text);
    }

    public void hideCancelButton() {
        binding.tvFirstBtn.setVisibility(View.GONE);
    }

    public String getEditContent() {
        return binding.editText.getText().toString();
    }
}
