/*
 * A warning dialog with an optional title bar, content text and up to two buttons. The constructor
 * sets the layout and binds the views with ButterKnife, so the setters can be called before
 * show(). Clicks go through onViewClicked to protected hooks that subclasses may override. The two
 * buttons forward to OperationListener when one is set and otherwise dismiss. Back press goes
 * through onClickClose, and onCreate widens the window to a share of the display.
 */
package com.renvarex.wallet.auth.agreement;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.wallet.R;

public class AgreementPaymentDialog extends AppCompatDialog {

    @BindView(R.id.container_title_bar)
    View mContainerTitleBar;
    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.divider_title)
    View mDividerTitle;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_left)
    TextView mButtonLeft;
    @BindView(R.id.tv_right)
    TextView mButtonRight;

    OperationListener operationListener = null;

    /**
     * 警示语对话框
     */
    public AgreementPaymentDialog(@NonNull Context context) {
        super(context, R.style.dialog_base_warming);
        setContentView(R.layout.auth_name_dialog_warming);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // onClickClose returns true here, so the default back handling runs only if a subclass
        // returns false.
        if (!onClickClose()) {
            super.onBackPressed();
        }
    }

    /**
     * Returning true marks the close as handled.
     */
    protected boolean onClickClose() {
        dismiss();
        return true;
    }

    protected void onClickLeftButton() {
        // With a listener set the dialog is not dismissed here. The listener gets the dialog and
        // must dismiss it itself if needed.
        if (null != operationListener) {
            operationListener.onClickLeftButton(AgreementPaymentDialog.this);
        } else {
            dismiss();
        }
    }

    protected void onClickRightButton() {
        if (null != operationListener) {
            operationListener.onClickRightButton(AgreementPaymentDialog.this);
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 86% of the display width, truncated; a 1080-pixel display gives 928.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.iv_checkout_dialog_close, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_checkout_dialog_close:
                onClickClose();
                break;
            case R.id.tv_left:
                onClickLeftButton();
                break;
            case R.id.tv_right:
                onClickRightButton();
                break;
            default:
                break;
        }
    }

    /**
     * If both texts are empty, both buttons are hidden. Otherwise only the button with empty text
     * is hidden; ("", "OK"), for example, shows only the right button.
     */
    public void setButtons(String leftText, String rightText) {
        if (TextUtils.isEmpty(leftText) && TextUtils.isEmpty(rightText)) {
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setVisibility(View.GONE);
            return;
        }
        mButtonLeft.setText(leftText);
        mButtonRight.setText(rightText);
        if (TextUtils.isEmpty(leftText)) {
            mButtonLeft.setVisibility(View.GONE);
            mButtonRight.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(rightText)) {
            mButtonLeft.setVisibility(View.VISIBLE);
            mButtonRight.setVisibility(View.GONE);
        } else {
            mButtonLeft.setVisibility(View.VISIBLE);
            mButtonRight.setVisibility(View.VISIBLE);
        }
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setTitleBar(boolean visible, boolean canClose, String title) {
        // A hidden bar ignores canClose and title, so the close icon and title text keep their
        // previous state.
        if (!visible) {
            mContainerTitleBar.setVisibility(View.GONE);
            mDividerTitle.setVisibility(View.GONE);
            return;
        }

        mContainerTitleBar.setVisibility(View.VISIBLE);
        mDividerTitle.setVisibility(View.VISIBLE);
        mClose.setVisibility(canClose ? View.VISIBLE : View.GONE);
        mTvTitle.setText(title);
    }

    public void setTitleBarGone() {
        setTitleBar(false, false, null);
    }

    public void setWarmingContent(String warmingContent) {
        mContent.setText(warmingContent);
    }

    /**
     * gravity takes android.view.Gravity flags, which change how the content text is aligned.
     */
    public void setWarmingContentStyle(int gravity) {
        mContent.setGravity(gravity);
    }

    //操作监听
    public interface OperationListener {
        void onClickLeftButton(Dialog dialog);

        void onClickRightButton(Dialog dialog);
    }
}
