/*
 * Wires the btn_continue view in CancelAccountActivity to its onViewClicked method through a
 * debouncing click listener, and on unbind removes that listener and drops the references.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View viewBtnContinue;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    // Kept here so unbind can detach the listener, since the activity has no field for this
    // button.
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a second unbind throws instead of touching viewBtnContinue again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
