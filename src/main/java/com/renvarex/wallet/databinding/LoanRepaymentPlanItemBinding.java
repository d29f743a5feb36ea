/*
 * Inflates the loan_repayment_plan_item layout and binds its LinearLayout root with four required
 * TextViews: tvPlanAmount, tvPlanIndex, tvPlanInfo and tvPlanTime. The inflate overloads create
 * the root, attach it only on request, and pass it to bind. bind checks the IDs in that order and
 * either returns a binding whose fields are all non-null or throws, naming the first ID it could
 * not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LoanRepaymentPlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvPlanIndex;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanTime;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private LoanRepaymentPlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlanAmount, @NonNull TextView tvPlanIndex, @NonNull TextView tvPlanInfo,
      @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanIndex = tvPlanIndex;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its LayoutParams are not generated from
   * any container.
   */
  @NonNull
  public static LoanRepaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanRepaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root, which bind needs; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.loan_repayment_plan_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the root is added before bind,
      // so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanRepaymentPlanItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if tv_plan_time is absent, the first three lookups succeed, id ends as
    // R.id.tv_plan_time, and control jumps to the throw with that ID while the three found views
    // are discarded.
    missingId: {
      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_index;
      TextView tvPlanIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIndex == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new LoanRepaymentPlanItemBinding((LinearLayout) rootView, tvPlanAmount, tvPlanIndex,
          tvPlanInfo, tvPlanTime);
    }
    // Resolves the ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
