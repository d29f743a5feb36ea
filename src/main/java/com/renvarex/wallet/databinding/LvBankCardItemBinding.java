/*
 * Binds the lv_bank_card_item layout, whose FrameLayout root holds a LinearLayout, an ImageView
 * and four TextViews that bind looks up by id. inflate creates the tree and passes it to bind, and
 * bind builds the holder only when every child is found, otherwise throwing with the first missing
 * id. The root is exposed twice, through getRoot and through llBankCarddItem, and both refer to
 * the same FrameLayout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LvBankCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerTab;

  @NonNull
  public final ImageView ivItemBg;

  /**
   * Not looked up by id: bind fills it from the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout llBankCarddItem;

  @NonNull
  public final TextView tvItemBankName;

  @NonNull
  public final TextView tvItemBankNumber;

  @NonNull
  public final TextView tvItemBankType;

  @NonNull
  public final TextView tvItemModify;

  private LvBankCardItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerTab,
      @NonNull ImageView ivItemBg, @NonNull FrameLayout llBankCarddItem,
      @NonNull TextView tvItemBankName, @NonNull TextView tvItemBankNumber,
      @NonNull TextView tvItemBankType, @NonNull TextView tvItemModify) {
    this.rootView = rootView;
    this.containerTab = containerTab;
    this.ivItemBg = ivItemBg;
    this.llBankCarddItem = llBankCarddItem;
    this.tvItemBankName = tvItemBankName;
    this.tvItemBankNumber = tvItemBankNumber;
    this.tvItemBankType = tvItemBankType;
    this.tvItemModify = tvItemModify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lv_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvBankCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A child that exists but has a different class than its variable fails with
    // ClassCastException at the assignment, since findChildViewById returns whatever type the
    // target variable asks for.
    missingId: {
      id = R.id.container_tab;
      LinearLayout containerTab = ViewBindings.findChildViewById(rootView, id);
      if (containerTab == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBg == null) {
        break missingId;
      }

      // This cast runs before the last four lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when one of those children is missing.
      FrameLayout llBankCarddItem = (FrameLayout) rootView;

      id = R.id.tv_item_bank_name;
      TextView tvItemBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankName == null) {
        break missingId;
      }

      id = R.id.tv_item_bank_number;
      TextView tvItemBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_bank_type;
      TextView tvItemBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBankType == null) {
        break missingId;
      }

      id = R.id.tv_item_modify;
      TextView tvItemModify = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModify == null) {
        break missingId;
      }

      return new LvBankCardItemBinding((FrameLayout) rootView, containerTab, ivItemBg,
          llBankCarddItem, tvItemBankName, tvItemBankNumber, tvItemBankType, tvItemModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
