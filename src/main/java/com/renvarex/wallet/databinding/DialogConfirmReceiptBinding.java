/*
 * Inflates the dialog_confirm_receipt layout, or wraps a view tree that is already inflated, and
 * keeps typed references to its root and ten child views. Both inflate overloads end in bind,
 * which finds every child by id and only then calls the private constructor. An instance therefore
 * exists only when all ten views were found. The fields are final and set once: callers read
 * children from the public fields, and getRoot returns the root view.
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
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public final class DialogConfirmReceiptBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the ViewBinding contract the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FlowLayout itemSpecsLayout;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, which means every argument came from a successful
   * lookup.
   */
  private DialogConfirmReceiptBinding(@NonNull ConstraintLayout root, @NonNull TextView btnConfirm,
      @NonNull FlowLayout itemSpecsLayout, @NonNull FlowLayout itemTagLayout,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayPriceTitle, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.itemSpecsLayout = itemSpecsLayout;
    this.itemTagLayout = itemTagLayout;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always false for attach.
    // Attaching happens separately below, so bind gets the same root view in both cases.
    View root = inflater.inflate(R.layout.dialog_confirm_receipt, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.item_specs_layout;
      FlowLayout itemSpecsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecsLayout == null) {
        break missingId;
      }

      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      TextView tvPayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogConfirmReceiptBinding((ConstraintLayout) rootView, btnConfirm,
          itemSpecsLayout, itemTagLayout, ivGoods, tvGoodsName, tvPayPrice, tvPayPriceTitle,
          tvPrice, tvQuantity, tvTitle);
    }
    // Reached only through a break, so id still holds the last id tried. Example: if only tv_price
    // is missing, the seven lookups before it succeed, id equals R.id.tv_price, and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
