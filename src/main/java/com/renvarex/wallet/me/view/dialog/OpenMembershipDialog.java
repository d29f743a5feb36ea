/*
 * Shows a membership offer in a CustomDialog that cannot be dismissed by back press or outside
 * touch, so it closes only through its close icon or open button. The constructor inflates the
 * layout, fills the title and HTML content, wires both click handlers, and only then builds the
 * dialog. The close icon dismisses and notifies an optional cancel listener, while the open button
 * dismisses and opens `url` in CustomWebViewActivity. That page is opened in
 * "TYPE_BUY_MEMBER_BACK" mode when `buyMemberBack` is set.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

public class OpenMembershipDialog {


    private Activity activity;

    private CustomDialog dialog;
    private TextView titleView;
    private ImageView closeView;
    private TextView contentView;
    private TextView openButton;
    private String title;
    private String content;
    private String url;
    //点击“开通会员”时是否以 TYPE_BUY_MEMBER_BACK 方式打开网页
    private boolean buyMemberBack;


    public OpenMembershipDialog(@NonNull Activity activity, String title, String content, String url, boolean buyMemberBack, boolean isFavor) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.buyMemberBack = buyMemberBack;
        LayoutInflater inflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.dialog_open_membership, null);
        bindViews(layout);
        dialog = new CustomDialog(activity, layout, R.style.login_error_dialog_Style,
                Gravity.CENTER, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Runs before `dialog` is assigned, which is fine because the click handlers read `dialog`
     * only when a click happens. `title` and `content` must be non-null here.
     */
    private void bindViews(View view) {
        this.titleView = view.findViewById(R.id.tv_title);
        this.closeView = view.findViewById(R.id.iv_close);
        this.contentView = view.findViewById(R.id.tv_content);
        this.openButton = view.findViewById(R.id.btn_open);
        setListener();
        // Only the h3 tags are removed, so "<h3>VIP</h3>" shows as "VIP"; any other tag would
        // appear as literal text.
        String tempTitle = this.title.replace("<h3>", "").replace("</h3>", "");
        this.titleView.setText(tempTitle);
        Spanned span = Html.fromHtml(this.content);
        this.contentView.setText(span);
    }

    /**
     * The cancel listener fires only when the dialog was actually showing, so a click after
     * dismissal does not notify twice.
     */
    private void onCloseClicked(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        }
    }

    private void onOpenClicked(View view) {
        if (buyMemberBack) {
            dialog.dismiss();
            CustomWebViewActivity.startIt(
                    activity, url,
                    null, false, "",
                    "TYPE_BUY_MEMBER_BACK", null);
        } else {
            dialog.dismiss();
            CustomWebViewActivity.startIt(activity, url, null);
        }
    }

    public void setListener() {
        closeView.setOnClickListener(this::onCloseClicked);
        openButton.setOnClickListener(this::onOpenClicked);
    }

    /**
     * Read only at click time, so it may be set any time before the user taps close.
     */
    private OnCancelListener cancelListener;

    public interface OnCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    /**
     * The guard keeps repeated calls from showing the dialog again while it is already visible.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
