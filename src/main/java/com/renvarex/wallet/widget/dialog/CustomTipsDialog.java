/*
 * Builds a tips dialog with a title, optional content, up to two optional buttons and an optional
 * close icon, then wraps the inflated view in a CustomDialog. The constructor fills and hides
 * views and attaches click handlers, and only then creates the dialog. The handlers read the
 * dialog field when clicked, not when attached, so this order works. Each button dismisses the
 * dialog and reports to the CallBack given through setCallBack, which has to be set before a
 * button is clicked.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * @Describe: 公用 Dialog
 */
public class CustomTipsDialog {

    private TextView tvTitle, tvContent, btnOne, btnTwo;
    private ImageView ivClose;
    private Activity mActivity;
    private CustomDialog dialog;
    private CallBack callBack;

    /**
     * Passes true for outsideCancel, so both the back key and an outside touch cancel the dialog.
     */
    public CustomTipsDialog(Activity activity, String title, String content,
                            String btnOneStr, String btnTwoStr, boolean hasClose) {
        this(activity, title, content, btnOneStr, btnTwoStr, hasClose, true);
    }

    public CustomTipsDialog(Activity activity, String title, String content,
                            String btnOneStr, String btnTwoStr,
                            boolean hasClose, boolean outsideCancel) {
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_custom_tips, null);
        initView(view);
        tvTitle.setText(title);
        // Null or empty content hides the content view rather than showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        if (!hasClose) {
            ivClose.setVisibility(View.GONE);
        }
        // A button is made visible only when its text is non-empty; otherwise its visibility stays
        // as the layout defines it.
        if (!TextUtils.isEmpty(btnOneStr)) {
            btnOne.setVisibility(View.VISIBLE);
            btnOne.setText(btnOneStr);

        }
        if (!TextUtils.isEmpty(btnTwoStr)) {
            btnTwo.setVisibility(View.VISIBLE);
            btnTwo.setText(btnTwoStr);
        }
        setListener();
        dialog = new CustomDialog(activity, view, R.style.customerDialog,
                Gravity.CENTER, false, 74.0F);
        // The one flag controls both back-key cancelling and outside-touch cancelling.
        dialog.setCancelable(outsideCancel);
        dialog.setCanceledOnTouchOutside(outsideCancel);
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        ivClose = view.findViewById(R.id.iv_close);
        btnOne = view.findViewById(R.id.btn_one);
        btnTwo = view.findViewById(R.id.btn_two);
    }

    private void setListener() {
        // The close icon dismisses the dialog without notifying the callback.
        ivClose.setOnClickListener(view -> dialog.dismiss());
        btnOne.setOnClickListener(v -> {
            dialog.dismiss();
            callBack.btnOneClicked();
        });
        btnTwo.setOnClickListener(v -> {
            dialog.dismiss();
            callBack.btnTwoClicked();
        });

    }

    /**
     * Returns this so it can be chained, as in new CustomTipsDialog(...).setCallBack(cb).show().
     */
    public CustomTipsDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void show() {
        // Does nothing while the dialog is already showing, so repeated calls are harmless.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface CallBack {
        void btnOneClicked();

        void btnTwoClicked();
    }
}
