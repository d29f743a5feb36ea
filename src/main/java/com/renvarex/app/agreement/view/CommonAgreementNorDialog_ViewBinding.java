/*
 * Binds a CommonAgreementNorDialog to its views. The two-argument constructor looks up the close
 * button, title text and agreement list under a root view and writes them into the dialog's
 * fields, and unbind() clears them again. A click on the close button goes to the dialog's
 * onViewClicked() through a debouncing listener.
 */
package com.renvarex.app.agreement.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CommonAgreementNorDialog_ViewBinding implements Unbinder {
  private CommonAgreementNorDialog target;

  private View closeView;

  @UiThread
  public CommonAgreementNorDialog_ViewBinding(CommonAgreementNorDialog target) {
    // The dialog window's decor view is used as the lookup root, so the dialog's content view must
    // already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonAgreementNorDialog_ViewBinding(final CommonAgreementNorDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose' and method 'onViewClicked'");
    target.mIvCheckoutDialogClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
    // The close view is kept so that unbind() can detach its click listener later.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
    target.mRvAgreementNor = Utils.findRequiredViewAsType(source, R.id.rv_agreement_nor, "field 'mRvAgreementNor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAgreementNorDialog target = this.target;
    // A second unbind() call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckoutDialogClose = null;
    target.mTvCheckoutDialogTitle = null;
    target.mRvAgreementNor = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
