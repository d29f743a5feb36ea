/*
 * Binds the four text views of one installment row into a LocalViewHolder. Each lookup throws if
 * its id is missing, and unbind clears the fields, failing on a repeat call.
 */
package com.renvarex.wallet.loan.installment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanInstallmentAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private LoanInstallmentAdapter.LocalViewHolder target;

  @UiThread
  public LoanInstallmentAdapter$LocalViewHolder_ViewBinding(LoanInstallmentAdapter.LocalViewHolder target,
      View source) {
    // Only views under the row's item view are searched, so these ids must exist in
    // loan_installment_item.
    this.target = target;

    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'mTvOverdue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanInstallmentAdapter.LocalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mTvMoney = null;
    target.mTvDate = null;
    target.mTvOverdue = null;
  }
}
