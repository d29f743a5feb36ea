/*
 * Shows an update prompt in a centered dialog. The caller fills in the body text, a hint label and
 * the confirm label, and taps on the close icon or the confirm label are forwarded to an
 * OnChooseListener. The setters write to views looked up in initView, so they can only be used
 * once that has run. Nothing here dismisses the dialog; the listener decides what each tap does.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.StringUtils;

public class AppUpdateDialog extends CustomDialog {

    private TextView tvContent;
    private ImageView ivClose;
    private TextView tvConfirm;
    private TextView tvTitleHint;

    /**
     * Null until setOnChooseListener is called; taps before then do nothing.
     */
    private OnChooseListener listener;

    public interface OnChooseListener {
        void cancel();

        void confirm();
    }

    /**
     * Sets the body as plain text, with no HTML parsing and no change to the confirm label, unlike
     * the two-argument overload.
     */
    public void initDialogContent(String title) {
        tvContent.setText(title);
    }

    public AppUpdateDialog(Activity context) {
        super(context, R.layout.dialog_app_update, R.style.date_dialog_style, Gravity.CENTER, false);
    }

    @Override
    protected void initView(View bindView) {
        super.initView(bindView);
        tvContent = bindView.findViewById(R.id.tv_content);
        ivClose = bindView.findViewById(R.id.img_close);
        tvConfirm = bindView.findViewById(R.id.tv_confirm);
        tvTitleHint = bindView.findViewById(R.id.tv_title_hint);

        // The close icon only calls cancel(); the dialog stays on screen unless the listener
        // dismisses it.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
    }

    public void setButtonText(String hint, String confirmText) {
        tvTitleHint.setText(hint);
        tvConfirm.setText(confirmText);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    /**
     * isDown picks the install label over the update-now label. A title that StringUtils.isNull
     * rejects shows a fixed placeholder. Any other title is parsed as HTML, using the flags
     * overload on API 24 and up and the older single-argument form below that.
     */
    public void initDialogContent(boolean isDown, String title) {
        if (isDown) {
            tvConfirm.setText("安装");
        } else {
            tvConfirm.setText("立即更新");
        }
        if (StringUtils.isNull(title)) {
            tvContent.setText("暂无更新内容");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvContent.setText(Html.fromHtml(title));
            }
        }
        // Lets links in the parsed HTML respond to taps; it is applied to the placeholder text as
        // well.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
