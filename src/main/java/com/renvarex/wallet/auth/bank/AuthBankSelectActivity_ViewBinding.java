/*
 * Looks up the selection screen's card list and add-card row by id, stores them in the activity's
 * fields, and routes taps on the add-card row to its onClick; unbind undoes all of this.
 */
package com.renvarex.wallet.auth.bank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AuthBankSelectActivity_ViewBinding implements Unbinder {
  private AuthBankSelectActivity target;

  private View addNewBankView;

  @UiThread
  public AuthBankSelectActivity_ViewBinding(AuthBankSelectActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthBankSelectActivity_ViewBinding(final AuthBankSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRcSelectBankCard = Utils.findRequiredViewAsType(source, R.id.rv_select_bank_card, "field 'mRcSelectBankCard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_new_bank, "field 'mLlAddNewBank' and method 'onClick'");
    target.mLlAddNewBank = Utils.castView(view, R.id.ll_add_new_bank, "field 'mLlAddNewBank'", LinearLayout.class);
    addNewBankView = view;
    // ButterKnife's debouncing listener drops quick repeated taps, so one burst of taps opens the
    // add-card screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBankSelectActivity target = this.target;
    // Unbinding is allowed once; a second call throws. The click listener is removed too, so a
    // retained view no longer calls into the finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcSelectBankCard = null;
    target.mLlAddNewBank = null;

    addNewBankView.setOnClickListener(null);
    addNewBankView = null;
  }
}
