/*
 * Shows a warning-style dialog with an optional title bar, a text body and up to two buttons, then
 * hands button presses back to the caller. The constructor inflates the layout and binds the
 * views, so every setter can be called right after construction. Taps on the close icon, left
 * button and right button all go through onViewClicked to protected hooks that subclasses can
 * override. The left and right hooks delegate to the OperationListener when one is set and
 * otherwise just dismiss.
 */
package com.renvarex.wallet.auth.name;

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

public class AuthNameDialog extends AppCompatDialog {

  @BindView(R.id.iv_checkout_dialog_close) ImageView mClose;

  @BindView(R.id.container_title_bar) View mContainerTitleBar;

  @BindView(R.id.tv_checkout_dialog_title) TextView mTvTitle;

  @BindView(R.id.divider_title) View mDividerTitle;

  @BindView(R.id.tv_content) TextView mContent;

  @BindView(R.id.tv_left) TextView mButtonLeft;

  @BindView(R.id.tv_right) TextView mButtonRight;

  OperationListener operationListener = null;

  public AuthNameDialog(@NonNull Context context) {
    // The content view must be set before ButterKnife.bind, because binding looks the views up in
    // the inflated layout.
    super(context, R.style.dialog_base_warming);
    setContentView(R.layout.auth_name_dialog_warming);
    ButterKnife.bind(this);
  }

  @Override
  public void onBackPressed() {
    // onClickClose dismisses and returns true here, so the default back handling is skipped; a
    // subclass returning false lets super.onBackPressed run as well.
    if (!onClickClose()) {
      super.onBackPressed();
    }
  }

  protected boolean onClickClose() {
    dismiss();
    return true;
  }

  protected void onClickLeftButton() {
    // With a listener set, the dialog is not dismissed automatically, so the listener must call
    // dismiss on the passed dialog itself if it wants it closed.
    if (operationListener != null) {
      operationListener.onClickLeftButton(this);
    } else {
      dismiss();
    }
  }

  protected void onClickRightButton() {
    if (operationListener != null) {
      operationListener.onClickRightButton(this);
    } else {
      dismiss();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // The width is 86% of the display width, truncated to an int; for example, a 1080 px display
    // gives 0.86 * 1080 = 928.8, so the width is 928 px.
    layoutParams.width = (int) (0.86 * getWindow().getWindowManager().getDefaultDisplay().getWidth());
    getWindow().setAttributes(layoutParams);
  }

  @OnClick({R.id.iv_checkout_dialog_close, R.id.tv_left, R.id.tv_right}) public void onViewClicked(View view) {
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
    }
  }

  /**
   * TextUtils.isEmpty treats null as empty. When both labels are empty, both buttons are hidden
   * and their text is left unchanged; when only one is empty, that button is hidden and the other
   * is shown.
   */
  public void setButtons(String left, String right) {
    if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) {
      mButtonLeft.setVisibility(View.GONE);
      mButtonRight.setVisibility(View.GONE);
    } else {
      mButtonLeft.setText(left);
      mButtonRight.setText(right);
      if (TextUtils.isEmpty(left)) {
        mButtonLeft.setVisibility(View.GONE);
        mButtonRight.setVisibility(View.VISIBLE);
      } else if (TextUtils.isEmpty(right)) {
        mButtonLeft.setVisibility(View.VISIBLE);
        mButtonRight.setVisibility(View.GONE);
      } else {
        mButtonLeft.setVisibility(View.VISIBLE);
        mButtonRight.setVisibility(View.VISIBLE);
      }
    }
  }

  public interface OperationListener {
    void onClickLeftButton(Dialog dialog);

    void onClickRightButton(Dialog dialog);
  }

  public void setOperationListener(OperationListener operationListener) {
    this.operationListener = operationListener;
  }

  /**
   * When show is false, only the bar and divider are hidden; showClose and title are ignored, and
   * the close icon and title text keep their earlier state.
   */
  public void setTitleBar(boolean show, boolean showClose, String title) {
    if (!show) {
      mContainerTitleBar.setVisibility(View.GONE);
      mDividerTitle.setVisibility(View.GONE);
    } else {
      mContainerTitleBar.setVisibility(View.VISIBLE);
      mDividerTitle.setVisibility(View.VISIBLE);
      mClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
      mTvTitle.setText(title);
    }
  }

  public void setTitleBarGone() {
    setTitleBar(false, false, null);
  }

  public void setWarmingContent(String content) {
    mContent.setText(content);
  }

  /**
   * Takes android.view.Gravity flags, such as Gravity.CENTER, for the body text.
   */
  public void setWarmingContentStyle(int gravity) {
    mContent.setGravity(gravity);
  }
}
