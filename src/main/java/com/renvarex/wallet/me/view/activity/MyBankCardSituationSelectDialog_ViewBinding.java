/*
 * Binds the dialog's close button, title and product list to its fields, routes close taps to
 * onViewClicked, and undoes all of this on unbind.
 */
package com.renvarex.wallet.me.view.activity;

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

public class MyBankCardSituationSelectDialog_ViewBinding implements Unbinder {
  private MyBankCardSituationSelectDialog target;

  private View closeView;

  @UiThread
  public MyBankCardSituationSelectDialog_ViewBinding(MyBankCardSituationSelectDialog target) {
    // Without an explicit root, views are searched for in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardSituationSelectDialog_ViewBinding(final MyBankCardSituationSelectDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose' and method 'onViewClicked'");
    target.mIvCheckoutDialogClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mIvCheckoutDialogClose'", ImageView.class);
    // The close button is kept in its own field so unbind can detach the click listener after the
    // target is gone.
    closeView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCheckoutDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvCheckoutDialogTitle'", TextView.class);
    target.mRvAgreementNor = Utils.findRequiredViewAsType(source, R.id.rv_agreement_nor, "field 'mRvAgreementNor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardSituationSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheckoutDialogClose = null;
    target.mTvCheckoutDialogTitle = null;
    target.mRvAgreementNor = null;

    // Removing the listener stops the button from calling into a dialog whose fields have just
    // been cleared.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
