/*
 * A warning dialog with an optional title bar, a message and up to two buttons, configured through
 * setters after construction. The constructor binds the views and wires the close icon and both
 * buttons. Each button hands off to an OperationListener when one is set, and otherwise just
 * dismisses. The title bar starts hidden and appears only after setTitle is called with a non-null
 * string. onCreate sizes the window to a fraction of the display width.
 */
package com.renvarex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renvarex.wallet.architecture.R;

public class ArchitectureDialogWarming extends AppCompatDialog {
    View titleBar;
    TextView titleText;
    ImageView closeButton;

    TextView contentText;

    TextView leftButton;
    TextView rightButton;

    View horizontalDivider;
    View verticalDivider;

    /**
     * When a listener is set, button taps go only to it, and the dialog stays open unless the
     * listener dismisses it.
     */
    OperationListener listener = null;

    public interface OperationListener {
        void onClickLeftButton(Dialog dialog);
        void onClickRightButton(Dialog dialog);
    }

    /**
     * 构造方法
     * @param context Context
     */
    public ArchitectureDialogWarming(@NonNull Context context) {
        super(context, R.style.la_architecture_dialog_warming);
        setContentView(R.layout.la_dialog_warming);

        //初始化控件
        titleBar = findViewById(R.id.container_title_bar);
        titleText = (TextView) findViewById(R.id.tv_checkout_dialog_title);
        closeButton = (ImageView) findViewById(R.id.iv_checkout_dialog_close);
        contentText = (TextView) findViewById(R.id.tv_content);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        horizontalDivider = findViewById(R.id.divider_horizontal);
        verticalDivider = findViewById(R.id.divider_vertical);

        //点击关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //左侧按钮点击
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeftButton();
            }
        });

        //右侧按钮点击
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRightButton();
            }
        });

        // Hidden by default, so a dialog that never gets a setTitle call shows no title bar.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // onClickClose returns true here, so the base back handling never runs. A subclass that
        // returns false lets the default behaviour proceed.
        if(!onClickClose()) {
            super.onBackPressed();
        }
    }

    /**
     * 按返回键时关闭弹窗
     * @return 是否消费事件
     */
    protected boolean onClickClose() {
        dismiss();
        return true;
    }


    protected void onClickLeftButton() {
        if(listener != null) {
            listener.onClickLeftButton(this);
            return;
        }

        dismiss();
    }

    protected void onClickRightButton() {
        if(listener != null) {
            listener.onClickRightButton(this);
            return;
        }

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 86% of the display width, truncated to an int: a 1080-pixel display gives
        // 928 pixels. Only the width changes; the height keeps the window's value.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86); //宽度
        getWindow().setAttributes(lp);
    }

    /**
     * 设置按钮。如果两个按钮的标签都是空的，就不显示按钮和分割线
     *
     * @param leftLabel 左侧按钮的标签
     * @param rightLabel 右侧按钮的标签
     */
    public void setButtons(String leftLabel, String rightLabel) {
        // TextUtils.isEmpty treats both null and zero length as empty. With both labels empty, the
        // whole button row, including the dividers, is hidden.
        if(TextUtils.isEmpty(leftLabel) && TextUtils.isEmpty(rightLabel)) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.GONE);
            verticalDivider.setVisibility(View.GONE);
            return ;
        }

        leftButton.setText(leftLabel);
        rightButton.setText(rightLabel);

        horizontalDivider.setVisibility(View.VISIBLE);
        // Example: with ("Cancel", ""), the horizontal divider shows, only the left button is
        // visible, and the vertical divider is hidden because there is nothing to separate.
        if(TextUtils.isEmpty(leftLabel)) {
            verticalDivider.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);
        } else if(TextUtils.isEmpty(rightLabel)) {
            verticalDivider.setVisibility(View.GONE);
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        } else {
            verticalDivider.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // Only null hides the bar; an empty string shows the bar with a blank title.
        if(title == null) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
    }

    public void setWarmingContent(String content) {
        contentText.setText(content);
    }

    public void setWarmingContentStyle(int gravity){
        // Takes android.view.Gravity flags and applies them to the message text only, not to the
        // title or the buttons.
        contentText.setGravity(gravity);
    }
}
