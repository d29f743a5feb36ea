/*
 * Binds the main_holder_my_service layout: a ConstraintLayout root holding a title text, four
 * image views and four more text views. inflate inflates the layout detached, optionally adds the
 * root to a parent, then calls bind. bind checks the nine ids in a fixed order, images first and
 * then texts, and either builds the binding through the private constructor or throws naming the
 * first id it could not find. Nothing else creates instances, so every public field is non-null
 * for the object's lifetime.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolderMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStagingZone;

  @NonNull
  public final ImageView ivToBorrowMoney;

  @NonNull
  public final ImageView ivToRaiseAmount;

  @NonNull
  public final ImageView ivTransactionRecords;

  @NonNull
  public final TextView tvStagingZone;

  /**
   * tvTitle is resolved sixth, between the two staging-zone views and the remaining texts, because
   * the lookups in bind follow alphabetical id order.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToBorrowMoney;

  @NonNull
  public final TextView tvToRaiseAmount;

  @NonNull
  public final TextView tvTransactionRecords;

  private MainHolderMyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStagingZone, @NonNull ImageView ivToBorrowMoney,
      @NonNull ImageView ivToRaiseAmount, @NonNull ImageView ivTransactionRecords,
      @NonNull TextView tvStagingZone, @NonNull TextView tvTitle, @NonNull TextView tvToBorrowMoney,
      @NonNull TextView tvToRaiseAmount, @NonNull TextView tvTransactionRecords) {
    this.rootView = rootView;
    this.ivStagingZone = ivStagingZone;
    this.ivToBorrowMoney = ivToBorrowMoney;
    this.ivToRaiseAmount = ivToRaiseAmount;
    this.ivTransactionRecords = ivTransactionRecords;
    this.tvStagingZone = tvStagingZone;
    this.tvTitle = tvTitle;
    this.tvToBorrowMoney = tvToBorrowMoney;
    this.tvToRaiseAmount = tvToRaiseAmount;
    this.tvTransactionRecords = tvTransactionRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root keeps default layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching is then done explicitly, so the returned view is always the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.main_holder_my_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with parent null and attachToParent true, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderMyServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Example: if the layout has iv_staging_zone but lacks iv_to_borrow_money, id stays at
      // R.id.iv_to_borrow_money and the message below names that id. The remaining seven ids are
      // never checked.
      id = R.id.iv_staging_zone;
      ImageView ivStagingZone = ViewBindings.findChildViewById(rootView, id);
      if (ivStagingZone == null) {
        break missingId;
      }

      id = R.id.iv_to_borrow_money;
      ImageView ivToBorrowMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivToBorrowMoney == null) {
        break missingId;
      }

      id = R.id.iv_to_raise_amount;
      ImageView ivToRaiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivToRaiseAmount == null) {
        break missingId;
      }

      id = R.id.iv_transaction_records;
      ImageView ivTransactionRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionRecords == null) {
        break missingId;
      }

      id = R.id.tv_staging_zone;
      TextView tvStagingZone = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingZone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_borrow_money;
      TextView tvToBorrowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvToBorrowMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_raise_amount;
      TextView tvToRaiseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToRaiseAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_records;
      TextView tvTransactionRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRecords == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout.
      return new MainHolderMyServiceBinding((ConstraintLayout) rootView, ivStagingZone,
          ivToBorrowMoney, ivToRaiseAmount, ivTransactionRecords, tvStagingZone, tvTitle,
          tvToBorrowMoney, tvToRaiseAmount, tvTransactionRecords);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
