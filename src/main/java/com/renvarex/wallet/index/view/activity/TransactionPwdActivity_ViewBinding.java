/*
 * Binds a TransactionPwdActivity's text view and password input from its layout into the
 * activity's fields, and unbind sets them back to null; a binding can be cleared only once.
 */
package com.renvarex.wallet.index.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.PassWordInputView;

public class TransactionPwdActivity_ViewBinding implements Unbinder {
  private TransactionPwdActivity activity;

  @UiThread
  public TransactionPwdActivity_ViewBinding(TransactionPwdActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TransactionPwdActivity_ViewBinding(TransactionPwdActivity activity, View source) {
    this.activity = activity;

    activity.tvString = Utils.findRequiredViewAsType(source, R.id.tv_string, "field 'tvString'", TextView.class);
    activity.inputViewPwd = Utils.findRequiredViewAsType(source, R.id.input_view_pwd, "field 'inputViewPwd'", PassWordInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionPwdActivity target = this.activity;
    // A second unbind throws here because the first one already set the activity reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvString = null;
    target.inputViewPwd = null;
  }
}
