/*
 * Builds an explanation dialog on CustomDialog, either from a layout id or from a view tree that
 * createView makes in code, whose ids match the ones initView looks up. initView binds the title,
 * content, confirm, close and gap views, makes close and confirm dismiss the dialog, and applies
 * the line cap through setMaxLines, which a subclass can override. HTML set before the views are
 * bound is kept in htmlContent and rendered when initView runs. The other setters use the bound
 * views directly, so they need initView to have run first.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * Explanation dialog: a title, an HTML text (scrolling past setMaxLines' limit), an optional
 * blank gap, a close icon and a confirm text; close and confirm both dismiss it. Subclasses fetch
 * the text and set the title in initView.
 */
public class IntroduceDialog extends CustomDialog {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private View ivClose;
    /**
     * The gap is found by its tag, not an id, so it may be null when a layout passed by id has no
     * view tagged "blank"; setBlankVisible checks for that.
     */
    private View blank;
    /**
     * Raw HTML is kept so that text set before initView can still be rendered, and so that
     * hasContent can answer without the view.
     */
    private String htmlContent;

    public IntroduceDialog(Activity activity) {
        this(activity, R.style.customerDialog);
    }

    public IntroduceDialog(Activity activity, int style) {
        // Uses the view built in code, centred and not cancelable.
        this(activity, createView(activity), style, Gravity.CENTER, false);
    }

    public IntroduceDialog(Activity activity, int layoutResId, int themeResId, int gravity, boolean cancelable) {
        super(activity, layoutResId, themeResId, gravity, cancelable);
    }

    public IntroduceDialog(Activity activity, View view, int themeResId, int gravity, boolean cancelable) {
        super(activity, view, themeResId, gravity, cancelable);
    }

    private static View createView(Activity activity) {
        // 16 dp in pixels; at density 3 this is 48 px. The close icon is twice this (96 px
        // square), the gap is this tall, and the confirm padding is half of it.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        ImageView close = new ImageView(activity);
        // These ids must match the findViewById calls in initView, or the matching field stays
        // null.
        close.setId(R.id.iv_close);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(close, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView title = new TextView(activity);
        title.setId(R.id.tv_title);
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView content = new TextView(activity);
        content.setId(R.id.tv_content);
        content.setTextColor(0xFF666666);
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        View gap = new View(activity);
        // Uses a tag rather than an id, to match findViewWithTag in initView.
        gap.setTag("blank");
        // The gap is one pixel wide and 16 dp tall.
        root.addView(gap, new LinearLayout.LayoutParams(1, pad));
        TextView confirm = new TextView(activity);
        confirm.setId(R.id.tv_confirm);
        confirm.setText("确定");
        confirm.setTextColor(0xFFFFFFFF);
        confirm.setBackgroundColor(0xFFE53935);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(confirm);
        return root;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        ivClose = view.findViewById(R.id.iv_close);
        blank = view.findViewWithTag("blank");
        // Lets the text scroll inside its view once it passes the line cap set below.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Renders any content that was set before the views existed.
        if (htmlContent != null) {
            tvContent.setText(Html.fromHtml(htmlContent));
        }
        ivClose.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> dismiss());
        // Runs last so the cap applies to the bound text view; an override of setMaxLines can
        // replace the default of 8 lines.
        setMaxLines();
    }

    /**
     * Limits the text's lines; by default 8.
     */
    public void setMaxLines() {
        setContentMaxLines(8);
    }

    /**
     * Needs initView to have bound tvContent; before that the field is null.
     */
    public void setContentMaxLines(int lines) {
        tvContent.setMaxLines(lines);
    }

    public void setIntroduceTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * May come before the first show, when the views are not bound yet; initView then shows it.
     */
    public void setHtmlContent(String html) {
        htmlContent = html;
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(html));
        }
    }

    public boolean hasContent() {
        // Checks the stored string, so it gives an answer before the views are bound; it is false
        // for null or empty HTML.
        return !TextUtils.isEmpty(htmlContent);
    }

    public void setConfirmStr(String text) {
        tvConfirm.setText(text);
    }

    public void setConfirmStrVisible(boolean visible) {
        // GONE also removes the space the view takes, not just the view.
        tvConfirm.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseIconVisible(boolean visible) {
        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBlankVisible(boolean visible) {
        // Skipped when no gap view was found in the layout.
        if (blank != null) {
            blank.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
