/*
 * Shows the reserved phone number in a 300 dp wide dialog built as a DialogFragment, so it is
 * created and shown through a fragment manager. The number comes from the "phone" entry of the
 * fragment arguments and passes through StringUtils.hintPhone before display.
 */
package com.renvarex.wallet.me.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvarex.wallet.R;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.StringUtils;

/**
 * 描述:《确认预留手机号》
 **/
public class ConfirmPhoneDialog extends DialogFragment {

    private static final String TAG = "confirm_phone_dialog";

    private TextView phoneView;

    private void bindViews(View view) {
        phoneView = view.findViewById(R.id.tv_phone_number);
        // With no arguments bundle, the text view keeps its layout text. With a bundle but no
        // "phone" key, an empty string goes to hintPhone.
        if (getArguments() != null) {
            phoneView.setText(StringUtils.hintPhone(getArguments().getString("phone", "")));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, or the style is not applied.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_confirm_phone, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        // By onStart the dialog's window exists. The width of 300 is converted to pixels for the
        // screen density, and the height follows the content.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dip2px(300f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
