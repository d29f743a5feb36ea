/*
 * Confirmation dialog with a title, a message and two buttons. Their texts travel in the fragment
 * arguments, so they come back if the system recreates the fragment. create builds the arguments,
 * onCreate reads them back, onViewCreated writes the non-empty ones into the inflated layout, and
 * onStart sizes and styles the window once it exists. Button clicks go to the listener set by
 * setDialogClickListener, and also to the host activity when it implements OnDialogClickListener.
 */
package com.rensavex.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rensavex.R;
import com.rensavex.common.utils.ValueUtils;

/**
 * 通用提示 Dialog
 */
public class PermissionDialog extends DialogFragment {

    public String titleText;
    public String leftText;
    public String rightText;
    public String contentText;
    public TextView titleView;
    public TextView leftButton;
    public TextView rightButton;
    public TextView contentView;

    public OnDialogClickListener listener;

    /**
     * Only the title is marked nullable; a null value is stored as it is and read back as an empty
     * string.
     */
    public static PermissionDialog create(@Nullable String titleText, String contentText, String leftText, String rightText) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        args.putString("titleText", titleText);
        args.putString("leftText", leftText);
        args.putString("rightText", rightText);
        args.putString("contentText", contentText);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString with a default returns "" both when the key is missing and when the stored
            // value is null, so none of these fields is null after this block when arguments
            // exist.
            titleText = getArguments().getString("titleText", "");
            leftText = getArguments().getString("leftText", "");
            rightText = getArguments().getString("rightText", "");
            contentText = getArguments().getString("contentText", "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside does not close the dialog, but the back key still can, since cancelable
        // keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        // Requested here, before the dialog gets its content view, because window features cannot
        // be requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ss_permission_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is only ready for sizing once the dialog is starting, so its size and
        // background are applied here rather than at creation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawableResource(R.drawable.ss_bg_light_dialog_bg);
        // Clearing the decor padding lets the layout and its background fill the set width
        // exactly.
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.width = (int) ValueUtils.dp2px(getContext(), 294.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.title);
        leftButton = view.findViewById(R.id.btnLeft);
        rightButton = view.findViewById(R.id.btnRight);
        contentView = view.findViewById(R.id.content);
        // Empty strings leave the text already in the layout, so omitted labels keep the layout's
        // own wording.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        leftButton.setOnClickListener(this::handleLeftClick);
        rightButton.setOnClickListener(this::handleRightClick);
    }

    public void setDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both the explicit listener and an activity implementing the interface are told, in that
     * order, so an activity that is also the listener gets two calls; nothing here dismisses the
     * dialog.
     */
    private void handleLeftClick(View view) {
        if (listener != null) {
            listener.onDialogLeftClick();
        }
        if (getActivity() instanceof OnDialogClickListener) {
            ((OnDialogClickListener) getActivity()).onDialogLeftClick();
        }
    }

    /**
     * Same reporting order as the left button, using onDialogRightClick.
     */
    private void handleRightClick(View view) {
        if (listener != null) {
            listener.onDialogRightClick();
        }
        if (getActivity() instanceof OnDialogClickListener) {
            ((OnDialogClickListener) getActivity()).onDialogRightClick();
        }
    }

    public interface OnDialogClickListener {
        void onDialogLeftClick();

        void onDialogRightClick();
    }
}
