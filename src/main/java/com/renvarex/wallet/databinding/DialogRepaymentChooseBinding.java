/*
 * Holds the views of the dialog_repayment_choose layout: an ImageView, a RecyclerView and a
 * confirm TextView under a LinearLayout root. Both inflate overloads end in bind, which finds the
 * three children by ID in the order they are declared and throws a NullPointerException naming the
 * first one absent, so callers never receive a partly filled holder. The RecyclerView is stored as
 * found, and nothing here sets an adapter or a layout manager on it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogRepaymentChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogRepayment;

  @NonNull
  public final RecyclerView rvDialogRepayment;

  @NonNull
  public final TextView tvDialogRepaymentConfirm;

  private DialogRepaymentChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogRepayment, @NonNull RecyclerView rvDialogRepayment,
      @NonNull TextView tvDialogRepaymentConfirm) {
    this.rootView = rootView;
    this.ivDialogRepayment = ivDialogRepayment;
    this.rvDialogRepayment = rvDialogRepayment;
    this.tvDialogRepaymentConfirm = tvDialogRepaymentConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepaymentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepaymentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value returned is the layout's own root; parent, when given, only
    // contributes layout params at this step.
    View root = inflater.inflate(R.layout.dialog_repayment_choose, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepaymentChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the value left in id after a break
      // identifies the view that failed.
      id = R.id.iv_dialog_repayment;
      ImageView ivDialogRepayment = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRepayment == null) {
        break missingId;
      }

      id = R.id.rv_dialog_repayment;
      RecyclerView rvDialogRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogRepayment == null) {
        break missingId;
      }

      id = R.id.tv_dialog_repayment_confirm;
      TextView tvDialogRepaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRepaymentConfirm == null) {
        break missingId;
      }

      return new DialogRepaymentChooseBinding((LinearLayout) rootView, ivDialogRepayment,
          rvDialogRepayment, tvDialogRepaymentConfirm);
    }
    // Converts the recorded ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
