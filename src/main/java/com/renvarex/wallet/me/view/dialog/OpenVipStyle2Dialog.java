/*
 * Shows a full-width, bottom-anchored DialogFragment that invites the user to open VIP. Its
 * arguments come from the factory, and only the vip url in OpenVipExtraInfo is read here. The
 * close icon and the back key both lead to `onCloseRequested`. The first time, that shows a
 * BaseCustomDialog retention prompt: continue opens the VIP page, and refuse dismisses and
 * finishes the host activity. Any later close request dismisses and finishes at once. Opening the
 * VIP page starts the web view in "TYPE_BUY_MEMBER_BACK" mode and also finishes the host activity.
 */
package com.renvarex.wallet.me.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.DialogBean;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;
import com.renvarex.wallet.utils.CommonUtils;

public class OpenVipStyle2Dialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "open_vip_style2_dialog";
    private ImageView closeView;
    private TextView openView;
    /**
     * Cleared once the retention prompt has been shown. As a plain field it is not kept in saved
     * state, so a recreated fragment starts with it true again.
     */
    private boolean firstTime = true;

    public static OpenVipStyle2Dialog createOpenVipStyle2Dialog(DialogBean dialogBean, OpenVipExtraInfo info) {
        OpenVipStyle2Dialog dialog = new OpenVipStyle2Dialog();
        Bundle args = new Bundle();
        args.putParcelable("openVipDialog", dialogBean);
        args.putParcelable("openVipInfo", info);
        dialog.setArguments(args);
        return dialog;
    }

    private void bindViews(View view) {
        closeView = view.findViewById(R.id.img_close);
        openView = view.findViewById(R.id.btn_go_open);
        closeView.setOnClickListener(this);
        openView.setOnClickListener(this);
        // `getDialog()` is non-null here because this runs from `onCreateView`.
        getDialog().setOnKeyListener(this::onKeyBack);
    }

    /**
     * Only the ACTION_DOWN of back is handled, so one press calls `onCloseRequested` once instead
     * of twice for down and up.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                onCloseRequested();
                return true;
            }
        }
        return false;
    }

    private void onCloseRequested() {
        if (firstTime) {
            BaseCustomDialog dialog = new BaseCustomDialog(getActivity(), BaseCustomDialog.TYPE_BECOME_VIP);
            dialog.setOnDialogListener(new BaseCustomDialog.OnDialogListener() {
                @Override
                public void onContinue() {
                    // 继续开通会员，跳转至开通会员页
                    openVipPage();
                }

                @Override
                public void onRefuse() {
                    dismiss();
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
            dialog.show();
            firstTime = false;
        } else {
            dismiss();
            if (getActivity() != null)
                getActivity().finish();
        }

    }

    private void openVipPage() {
        // If the info is missing, the fragment stays open and only a toast is shown.
        if (getArguments() != null && getArguments().getParcelable("openVipInfo") != null) {
            OpenVipExtraInfo info = getArguments().getParcelable("openVipInfo");
            if (info != null) {
                CustomWebViewActivity.startIt(
                        getActivity(), info.getVipUrl(), null,
                        false, "", "TYPE_BUY_MEMBER_BACK", null);
                if (getActivity() != null)
                    getActivity().finish();
                return;
            }
        }
        ToastUtils.showShortToast("参数异常");
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps on the same view id are ignored, so a double tap cannot open two web
        // pages or two retention prompts.
        if (CommonUtils.isFastDoubleClick(v.getId())) return;
        int id = v.getId();
        if (id == R.id.img_close) {
            onCloseRequested();
        } else if (id == R.id.btn_go_open) {
            openVipPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in `onCreate` so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added to the dialog, which happens
        // after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A touch outside cancels the dialog directly, bypassing `onCloseRequested`, so it shows
        // no retention prompt and does not finish the activity.
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_open_vip_style2, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in `onStart`, when the window exists, to full width, wrapped height, pinned to the
        // bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
}
