/*
 * Binds the dialog_settlement_coupn_item layout, whose root is itself the only bound view, a
 * CheckedTextView. bind does no child lookup; it casts the given view and stores the same object
 * twice, as the root and as dialogChooseItemText.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class DialogSettlementCoupnItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as rootView, so a change made through either field affects the same view.
   */
  @NonNull
  public final CheckedTextView dialogChooseItemText;

  private DialogSettlementCoupnItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView dialogChooseItemText) {
    this.rootView = rootView;
    this.dialogChooseItemText = dialogChooseItemText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementCoupnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementCoupnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settlement_coupn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementCoupnItemBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but a null passed from Java is still rejected here with
    // a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the passed view is not a CheckedTextView.
    CheckedTextView dialogChooseItemText = (CheckedTextView) rootView;

    return new DialogSettlementCoupnItemBinding((CheckedTextView) rootView, dialogChooseItemText);
  }
}
