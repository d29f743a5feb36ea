/*
 * Shows a centered tip dialog whose body text is rendered from an HTML string, with close,
 * disagree and agree actions. The constructor inflates the layout, binds and fills the views,
 * wires the click handlers and only then wraps the view in a CustomDialog. The handlers read the
 * dialog field only when clicked, so assigning it last works. Close and disagree only dismiss,
 * while agree dismisses and then calls the CallBack registered through setCallBack.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

public class InstallmentPaymentTipsDialog {
    private TextView agreeButton, contentView, disagreeButton;
    private ImageView closeIcon;
    private String content;
    private Activity activity;
    private CustomDialog dialog;


    private void bindViews(View v) {
        closeIcon = v.findViewById(R.id.iv_close);
        contentView = v.findViewById(R.id.tv_content);
        agreeButton = v.findViewById(R.id.btn_agree);
        disagreeButton = v.findViewById(R.id.btn_disagree);

        // content must already be assigned here, which is why the constructor stores it before
        // calling bindViews.
        contentView.setText(Html.fromHtml(content));
    }

    private void onCloseClicked(View v) {
        this.dialog.dismiss();
    }

    private void onDisagreeClicked(View v) {
        this.dialog.dismiss();
    }

    private void onAgreeClicked(View v) {
        this.dialog.dismiss();
        // Runs after dismissal, so the callback sees the dialog already closed.
        this.callBack.agree();
    }

    private void initListeners() {
        this.closeIcon.setOnClickListener(view -> onCloseClicked(view));
        this.disagreeButton.setOnClickListener(view -> onDisagreeClicked(view));
        this.agreeButton.setOnClickListener(view -> onAgreeClicked(view));
    }

    public InstallmentPaymentTipsDialog(final Activity activity, final String content) {
        this.activity = activity;
        this.content = content;

        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_installment_payment_tips, null);

        bindViews(v);
        initListeners();
        dialog = new CustomDialog(activity, v, R.style.customerDialog, Gravity.CENTER, false, 52.0F);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;


    public void show() {
        Dialog d = this.dialog;
        // Skips a second show call while the dialog is already visible.
        if (d != null && !d.isShowing())
            d.show();
    }

    public interface CallBack {
        void agree();
    }


}
