/*
 * Inflates the loan_repayment_plan_activity layout and binds its LinearLayout root to three
 * required children: the RecyclerView rvRepaymentPlan and two TextViews. Both inflate overloads
 * delegate to bind after optionally attaching the root to a parent. bind checks the three IDs in
 * order and returns a complete, immutable binding or throws, naming the first ID not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LoanRepaymentPlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind types this through its assignment, so a view with this ID that is not a RecyclerView
   * causes ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final RecyclerView rvRepaymentPlan;

  @NonNull
  public final TextView tvBorrowMoneyAmount;

  @NonNull
  public final TextView tvBorrowMoneyTitle;

  private LoanRepaymentPlanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRepaymentPlan, @NonNull TextView tvBorrowMoneyAmount,
      @NonNull TextView tvBorrowMoneyTitle) {
    this.rootView = rootView;
    this.rvRepaymentPlan = rvRepaymentPlan;
    this.tvBorrowMoneyAmount = tvBorrowMoneyAmount;
    this.tvBorrowMoneyTitle = tvBorrowMoneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanRepaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanRepaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent, if
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.loan_repayment_plan_activity, parent, false);
    // A true flag with a null parent throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRepaymentPlanActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if rv_repayment_plan is absent, the first lookup fails and id stays
    // R.id.rv_repayment_plan. The two TextView lookups never run, so when several views are absent
    // only the first is reported.
    missingId: {
      id = R.id.rv_repayment_plan;
      RecyclerView rvRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.tv_borrow_money_amount;
      TextView tvBorrowMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_borrow_money_title;
      TextView tvBorrowMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowMoneyTitle == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast fails if the layout root is not a
      // LinearLayout.
      return new LoanRepaymentPlanActivityBinding((LinearLayout) rootView, rvRepaymentPlan,
          tvBorrowMoneyAmount, tvBorrowMoneyTitle);
    }
    // Converts the failing ID into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
