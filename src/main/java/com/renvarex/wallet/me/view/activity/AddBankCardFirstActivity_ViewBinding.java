/*
 * Binds the first add-bank-card screen: four views are looked up into the activity's fields, and
 * the next button's debounced clicks are forwarded to the activity's onClick. unbind clears those
 * fields and the listener, and it throws if called twice.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public class AddBankCardFirstActivity_ViewBinding implements Unbinder {
  private AddBankCardFirstActivity target;

  /**
   * Held only so unbind can remove the next button's listener.
   */
  private View nextView;

  @UiThread
  public AddBankCardFirstActivity_ViewBinding(AddBankCardFirstActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardFirstActivity_ViewBinding(final AddBankCardFirstActivity target, View source) {
    this.target = target;

    View view;
    target.tvBanklist = Utils.findRequiredViewAsType(source, R.id.tv_banklist, "field 'tvBanklist'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditView.class);
    target.etBanknumber = Utils.findRequiredViewAsType(source, R.id.et_banknumber, "field 'etBanknumber'", EditView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    // castView fails if the layout declares a view at this id that is not a ClickEnabledTextView.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", ClickEnabledTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardFirstActivity target = this.target;
    // Guards against a second unbind, because this.target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBanklist = null;
    target.etUsername = null;
    target.etBanknumber = null;
    target.tvNext = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
