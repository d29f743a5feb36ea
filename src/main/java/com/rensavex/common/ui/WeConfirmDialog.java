/*
 * A two-button confirmation dialog built as a DialogFragment. The create factories put the texts,
 * optional color strings and an optional layout id into the arguments. onCreate copies them into
 * fields, onCreateView inflates the given layout or a default one, and onViewCreated fills the
 * btnLeft, btnRight and content views, so any custom layout must contain those ids. onStart sizes
 * the window to a fixed dp width, centered horizontally, as tall as its content. Clicks go to the
 * listener set with setDialogClickListener and also to the host activity if it implements
 * OnDialogClickListener; nothing here dismisses the dialog.
 */
package com.rensavex.common.ui;

import android.app.Dialog;
import android.graphics.Color;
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

public class WeConfirmDialog extends DialogFragment {

    /**
     * Looked up in onViewCreated; null before the view exists.
     */
    public TextView leftButton, rightButton, contentView;
    /**
     * -1 selects the default layout in onCreateView.
     */
    public int layoutResource = -1;
    /**
     * An empty or null value keeps whatever text or color the inflated layout already defines. The
     * colors are strings in a form Color.parseColor accepts, such as "#FF0000".
     */
    public String leftText, rightText, contentText, leftTextColor, rightTextColor;

    /**
     * Held only in memory and not in the arguments, so a fragment recreated by the system has no
     * listener until it is set again.
     */
    public OnDialogClickListener clickListener;

    /**
     * The listener is called before the activity. An activity that implements the interface and is
     * also set as the listener receives each click twice.
     */
    private void onLeftClick(View view) {
        if (clickListener != null) {
            clickListener.onDialogLeftClick();
        }
        if (getActivity() instanceof OnDialogClickListener) {
            ((OnDialogClickListener) getActivity()).onDialogLeftClick();
        }
    }

    private void onRightClick(View view) {
        if (clickListener != null) {
            clickListener.onDialogRightClick();
        }
        if (getActivity() instanceof OnDialogClickListener) {
            ((OnDialogClickListener) getActivity()).onDialogRightClick();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        leftButton = view.findViewById(R.id.btnLeft);
        rightButton = view.findViewById(R.id.btnRight);
        contentView = view.findViewById(R.id.content);
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        // Color.parseColor throws on an unrecognized string, and the catch keeps the rest of the
        // setup running. Both colors share one try, so a bad left color also skips the right
        // color, while texts and click handlers are still applied.
        try {
            if (!TextUtils.isEmpty(leftTextColor)) {
                leftButton.setTextColor(Color.parseColor(leftTextColor));
            }
            if (!TextUtils.isEmpty(rightTextColor)) {
                rightButton.setTextColor(Color.parseColor(rightTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
    }


    /**
     * No colors or layout id are stored, so onCreate falls back to "" and -1: layout colors and
     * the default layout.
     */
    public static WeConfirmDialog create(String contentText, String leftText, String rightText) {
        WeConfirmDialog dialog = new WeConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("leftText", leftText);
        bundle.putString("rightText", rightText);
        bundle.putString("contentText", contentText);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Passing -1 as layoutResource also selects the default layout.
     */
    public static WeConfirmDialog create(String contentText, String leftText, String leftTextColor, String rightText, String rightTextColor, int layoutResource) {
        WeConfirmDialog dialog = new WeConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("leftText", leftText);
        bundle.putString("leftTextColor", leftTextColor);
        bundle.putString("rightText", rightText);
        bundle.putString("rightTextColor", rightTextColor);
        bundle.putString("contentText", contentText);
        bundle.putInt("layoutResource", layoutResource);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment; state comes back
     * only through the arguments bundle.
     */
    public WeConfirmDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog built with new instead of create has no arguments, so its fields keep whatever
        // was assigned directly, and null texts count as empty.
        if (getArguments() != null) {
            leftText = getArguments().getString("leftText", "");
            rightText = getArguments().getString("rightText", "");
            contentText = getArguments().getString("contentText", "");
            leftTextColor = getArguments().getString("leftTextColor", "");
            rightTextColor = getArguments().getString("rightTextColor", "");
            layoutResource = getArguments().getInt("layoutResource", -1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be removed before content is attached to the window, which
        // happens after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return (layoutResource != -1) ? inflater.inflate(layoutResource, container, false) : inflater.inflate(R.layout.ss_bg_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        // Replacing the window background and clearing the decor padding makes the 294dp width
        // below the visible width of the dialog.
        window.setBackgroundDrawableResource(R.drawable.ss_bg_light_dialog_bg);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The width is 294dp converted to pixels through ValueUtils.dp2px for the current context.
        layoutparams.width = (int) ValueUtils.dp2px(getContext(), 294.0F);
        layoutparams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutparams);
    }

    public void setDialogClickListener(OnDialogClickListener confirmClickListener) {
        this.clickListener = confirmClickListener;
    }

    public interface OnDialogClickListener {
        void onDialogLeftClick();

        void onDialogRightClick();
    }

    /**
     * The left button confirms and the right one cancels.
     */
    public abstract static class DialogClickListener implements OnDialogClickListener {
        public abstract void onConfirmClick();

        public abstract void onCancelClick();

        @Override
        public void onDialogLeftClick() {
            onConfirmClick();
        }

        @Override
        public void onDialogRightClick() {
            onCancelClick();
        }
    }

}
