/*
 * Inflates the loan_installment_activity layout and binds its LinearLayout root to six required
 * children, including the RecyclerView rvLoan and the LinearLayout containerMore. The inflate
 * overload that takes a parent uses it for LayoutParams and attaches only on request; both
 * overloads delegate to bind. bind tries the IDs in a fixed order and stops at the first missing
 * one. It then throws with that ID's resource name, so any binding it returns has no null fields.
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

public final class LoanInstallmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMore;

  /**
   * Typed as RecyclerView at the assignment in bind. If the view with this ID is of another type,
   * that assignment throws ClassCastException instead of being reported as a missing view.
   */
  @NonNull
  public final RecyclerView rvLoan;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoanOriginal;

  @NonNull
  public final TextView tvLoanService;

  @NonNull
  public final TextView tvLoanTotal;

  private LoanInstallmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMore, @NonNull RecyclerView rvLoan, @NonNull TextView tvInfo,
      @NonNull TextView tvLoanOriginal, @NonNull TextView tvLoanService,
      @NonNull TextView tvLoanTotal) {
    this.rootView = rootView;
    this.containerMore = containerMore;
    this.rvLoan = rvLoan;
    this.tvInfo = tvInfo;
    this.tvLoanOriginal = tvLoanOriginal;
    this.tvLoanService = tvLoanService;
    this.tvLoanTotal = tvLoanTotal;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanInstallmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanInstallmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself; passing true
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.loan_installment_activity, parent, false);
    // A true flag needs a non-null parent; the root is attached before bind, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanInstallmentActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, leaving id set to the ID whose lookup
    // just failed.
    missingId: {
      id = R.id.container_more;
      LinearLayout containerMore = ViewBindings.findChildViewById(rootView, id);
      if (containerMore == null) {
        break missingId;
      }

      id = R.id.rv_loan;
      RecyclerView rvLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvLoan == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loan_original;
      TextView tvLoanOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOriginal == null) {
        break missingId;
      }

      // Example: if only tv_loan_service is absent, the four lookups before it succeed, id becomes
      // R.id.tv_loan_service, and the exception message carries that name.
      id = R.id.tv_loan_service;
      TextView tvLoanService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanService == null) {
        break missingId;
      }

      id = R.id.tv_loan_total;
      TextView tvLoanTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTotal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new LoanInstallmentActivityBinding((LinearLayout) rootView, containerMore, rvLoan,
          tvInfo, tvLoanOriginal, tvLoanService, tvLoanTotal);
    }
    // Replaces the numeric ID with its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
