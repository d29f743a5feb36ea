/*
 * Connects an AgreementPaymentDialog to its layout: the constructor looks up each required view,
 * stores it in the dialog's fields and wires the close button and both bottom buttons to the
 * dialog's onViewClicked. The three clickable views are also kept here so unbind can detach their
 * listeners. Unbind may run only once; after it, the dialog's view fields are null.
 */
package com.renvarex.wallet.auth.agreement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AgreementPaymentDialog_ViewBinding implements Unbinder {
  private AgreementPaymentDialog target;

  private View viewClose;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public AgreementPaymentDialog_ViewBinding(AgreementPaymentDialog target) {
    // With no explicit root, the search runs in the dialog window's decor view, so the dialog's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementPaymentDialog_ViewBinding(final AgreementPaymentDialog target, View source) {
    this.target = target;

    target.mContainerTitleBar = Utils.findRequiredView(source, R.id.container_title_bar, "field 'mContainerTitleBar'");
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mClose'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous click is still being
    // handled. All three buttons share onViewClicked, which receives the clicked view so it can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mDividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'mDividerTitle'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mButtonLeft' and method 'onViewClicked'");
    target.mButtonLeft = Utils.castView(view, R.id.tv_left, "field 'mButtonLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mButtonRight' and method 'onViewClicked'");
    target.mButtonRight = Utils.castView(view, R.id.tv_right, "field 'mButtonRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementPaymentDialog target = this.target;
    // A second unbind call fails here instead of dereferencing view fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerTitleBar = null;
    target.mClose = null;
    target.mTvTitle = null;
    target.mDividerTitle = null;
    target.mContent = null;
    target.mButtonLeft = null;
    target.mButtonRight = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
