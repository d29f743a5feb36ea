/*
 * Binds the item_repayment_bank layout, a RelativeLayout with a divider, two images and a text
 * view, to typed fields. Both inflate overloads end in bind. bind looks up the four children one
 * after another, recording each id before its lookup, and creates the binding only when all are
 * present. A missing child stops the search and becomes a NullPointerException whose message holds
 * the child's resource name, so the layout and this binding must keep the same ids.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemRepaymentBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, so no subclass is assumed and any kind of view with this id binds.
   */
  @NonNull
  public final View dividerItemRepayment;

  @NonNull
  public final ImageView ivItemRepaymentBank;

  @NonNull
  public final ImageView ivItemRepaymentSelect;

  @NonNull
  public final TextView tvRepaymentBank;

  /**
   * Private; reached only from bind, with four checked, non-null views.
   */
  private ItemRepaymentBankBinding(@NonNull RelativeLayout root, @NonNull View dividerItemRepayment,
      @NonNull ImageView ivItemRepaymentBank, @NonNull ImageView ivItemRepaymentSelect,
      @NonNull TextView tvRepaymentBank) {
    this.root = root;
    this.dividerItemRepayment = dividerItemRepayment;
    this.ivItemRepaymentBank = ivItemRepaymentBank;
    this.ivItemRepaymentSelect = ivItemRepaymentSelect;
    this.tvRepaymentBank = tvRepaymentBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepaymentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself; addView then attaches it if
    // asked, so the binding's root is the same either way.
    View root = inflater.inflate(R.layout.item_repayment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentBankBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The divider is checked first, so a layout missing both it and tv_repayment_bank reports
      // divider_item_repayment.
      id = R.id.divider_item_repayment;
      View dividerItemRepayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemRepayment == null) {
        break missingId;
      }

      id = R.id.iv_item_repayment_bank;
      ImageView ivItemRepaymentBank = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRepaymentBank == null) {
        break missingId;
      }

      id = R.id.iv_item_repayment_select;
      ImageView ivItemRepaymentSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRepaymentSelect == null) {
        break missingId;
      }

      id = R.id.tv_repayment_bank;
      TextView tvRepaymentBank = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentBank == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a root of another type throws
      // ClassCastException here.
      return new ItemRepaymentBankBinding((RelativeLayout) rootView, dividerItemRepayment,
          ivItemRepaymentBank, ivItemRepaymentSelect, tvRepaymentBank);
    }
    // Looks up the name for the id held at the break, e.g. the ":id/iv_item_repayment_select"
    // entry if that image was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
