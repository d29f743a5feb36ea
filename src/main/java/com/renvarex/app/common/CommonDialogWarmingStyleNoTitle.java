/*
 * Warning dialog with a content text and up to two buttons, without a title bar. The constructor
 * inflates the layout and binds views with ButterKnife. onCreate sets the width to 86% of the
 * screen. Button taps go to an OperationListener if one is set; otherwise they close the dialog.
 * setButtons decides which buttons and dividers are shown from which labels are non-empty.
 */
package com.renvarex.app.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.wallet.R;

public class CommonDialogWarmingStyleNoTitle extends AppCompatDialog {

    @BindView(R.id.tv_content)
    TextView mContent;

    @BindView(R.id.tv_left)
    TextView mButtonLeft;

    @BindView(R.id.tv_right)
    TextView mButtonRight;

    @BindView(R.id.divider_horizontal)
    View mDividerHorizontal;

    @BindView(R.id.divider_vertical)
    View mDividerVertical;

    /**
     * While this is null, each button only dismisses the dialog. When it is set, the listener must
     * dismiss the dialog itself if needed.
     */
    OperationListener listener = null;

    public CommonDialogWarmingStyleNoTitle(@NonNull Context context) {
        super(context, R.style.dialog_base_warming);
        setContentView(R.layout.base_dialog_warming_no_title);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Here onClickClose always dismisses and returns true, so the default back handling never
        // runs. A subclass can return false to fall back to it.
        if (!onClickClose()) {
            super.onBackPressed();
        }
    }

    /**
     * Returns whether the close was handled. Subclasses override it to change what back does.
     */
    protected boolean onClickClose() {
        dismiss();
        return true;
    }

    /**
     * The dialog is passed to the listener so that it can dismiss or keep it.
     */
    protected void onClickLeftButton() {
        if (listener != null) {
            listener.onClickLeftButton(this);
        } else {
            dismiss();
        }
    }

    protected void onClickRightButton() {
        if (listener != null) {
            listener.onClickRightButton(this);
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is screen width × 0.86, truncated: a 1080 px display gives 928.8 → 928 px. The
        // display is read in onCreate, which runs on the first show.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        getWindow().setAttributes(params);

    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                onClickLeftButton();
                break;
            case R.id.tv_right:
                onClickRightButton();
                break;
        }
    }

    public void setButtons(String buttonLeft, String buttonRight) {

        // TextUtils.isEmpty treats null and "" alike. With both labels empty, the whole button
        // area, including both dividers, is hidden.
        if (TextUtils.isEmpty(buttonLeft) && TextUtils.isEmpty(buttonRight)) {
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setVisibility(View.GONE);
            mDividerHorizontal.setVisibility(View.GONE);
            mDividerVertical.setVisibility(View.GONE);

        } else {
            mButtonLeft.setText(buttonLeft);
            mButtonRight.setText(buttonRight);

            mDividerHorizontal.setVisibility(View.VISIBLE);

            // With one label empty, only the other button stays, so the vertical divider between
            // them is hidden. For example ("", "OK") shows only the right button and the
            // horizontal divider. Labels are set before the visibility checks, so a hidden button
            // still holds its text.
            if (TextUtils.isEmpty(buttonLeft)) {
                mDividerVertical.setVisibility(View.GONE);

                mButtonLeft.setVisibility(View.GONE);
                mButtonRight.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(buttonRight)) {
                mDividerVertical.setVisibility(View.GONE);

                mButtonLeft.setVisibility(View.VISIBLE);
                mButtonRight.setVisibility(View.GONE);
            } else {
                mDividerVertical.setVisibility(View.VISIBLE);

                mButtonLeft.setVisibility(View.VISIBLE);
                mButtonRight.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    /**
     * 设置内容
     *
     */
    public void setWarmingContent(String titleName) {
        mContent.setText(titleName);
    }

    /**
     * style
     * Gravity.START
     *
     * @param gravity
     */
    public void setWarmingContentStyle(int gravity) {
        mContent.setGravity(gravity);
    }

    public interface OperationListener {

        void onClickLeftButton(Dialog dialog);

        void onClickRightButton(Dialog dialog);
    }
}
