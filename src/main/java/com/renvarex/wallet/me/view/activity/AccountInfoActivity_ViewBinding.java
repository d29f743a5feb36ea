/*
 * Binds and releases the one view field of AccountInfoActivity for Butter Knife. The one-argument
 * constructor searches the activity's decor view. The two-argument constructor looks up
 * ll_account_info under the given root and casts it to LinearLayout. unbind sets the field back to
 * null.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target, View source) {
    this.target = target;

    target.llAccountIcon = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAccountIcon = null;
  }
}
