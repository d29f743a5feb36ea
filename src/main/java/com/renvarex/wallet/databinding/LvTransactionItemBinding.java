/*
 * Wraps one inflated transaction-row layout rooted at a LinearLayout and exposes its four text
 * views, for credit amount, date, state and type, as final fields. Both inflate overloads lead
 * into bind, which looks up the children by id in a fixed order and either builds the binding or
 * throws, naming the first child it could not find. The private constructor sets each field once,
 * so the class holds no changing state.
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

/**
 * 交易记录cell
 */
public final class LvTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private LvTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCreditAmount = tvCreditAmount;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvTransactionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null; if tv_date and tv_type are both
      // missing, only tv_date is reported.
      id = R.id.tv_creditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LvTransactionItemBinding((LinearLayout) rootView, tvCreditAmount, tvDate, tvState,
          tvType);
    }
    // Turns the numeric id of the missing child into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
