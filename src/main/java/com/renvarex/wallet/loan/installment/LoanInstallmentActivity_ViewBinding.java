/*
 * ButterKnife binding for LoanInstallmentActivity. The constructor looks up each required view by
 * id, casts it into the activity's fields and attaches a click listener to container_more. unbind
 * reverses both and may run only once.
 */
package com.renvarex.wallet.loan.installment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class LoanInstallmentActivity_ViewBinding implements Unbinder {
  private LoanInstallmentActivity target;

  private View viewContainerMore;

  @UiThread
  public LoanInstallmentActivity_ViewBinding(LoanInstallmentActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the layout
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanInstallmentActivity_ViewBinding(final LoanInstallmentActivity target, View source) {
    this.target = target;

    View view;
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // One view backs both a field and a click handler. It is looked up once, cast for the field
    // and kept in viewContainerMore so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.container_more, "field 'mContainerMore' and method 'onViewClicked'");
    target.mContainerMore = Utils.castView(view, R.id.container_more, "field 'mContainerMore'", LinearLayout.class);
    viewContainerMore = view;
    // DebouncingOnClickListener ignores a click that follows another immediately, so a quick
    // double tap opens the briefing screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mTvLoanOriginal = Utils.findRequiredViewAsType(source, R.id.tv_loan_original, "field 'mTvLoanOriginal'", TextView.class);
    target.mTvLoanService = Utils.findRequiredViewAsType(source, R.id.tv_loan_service, "field 'mTvLoanService'", TextView.class);
    target.mTvLoanTotal = Utils.findRequiredViewAsType(source, R.id.tv_loan_total, "field 'mTvLoanTotal'", TextView.class);
    target.mRvLoan = Utils.findRequiredViewAsType(source, R.id.rv_loan, "field 'mRvLoan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanInstallmentActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;
    target.mContainerMore = null;
    target.mTvLoanOriginal = null;
    target.mTvLoanService = null;
    target.mTvLoanTotal = null;
    target.mRvLoan = null;

    // Clearing the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    viewContainerMore.setOnClickListener(null);
    viewContainerMore = null;
  }
}
