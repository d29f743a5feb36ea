/*
 * Binds a goods entry whose root is a ConstraintLayout holding a TextView and a Material
 * ShapeableImageView. inflate builds it from R.layout.item_discount_desc_goods and passes the root
 * to bind, and only bind creates instances, after confirming that both children exist: cb_goods
 * first, then siv_goods.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;

public final class ItemDiscountDescGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbGoods;

  @NonNull
  public final ShapeableImageView sivGoods;

  private ItemDiscountDescGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbGoods,
      @NonNull ShapeableImageView sivGoods) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.sivGoods = sivGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDescGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDescGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the returned view is the
    // entry root, which is added to parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discount_desc_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDescGoodsBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message below.
    int id;
    missingId: {
      id = R.id.cb_goods;
      TextView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.siv_goods;
      ShapeableImageView sivGoods = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods == null) {
        break missingId;
      }

      // Reached only when both children are found; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new ItemDiscountDescGoodsBinding((ConstraintLayout) rootView, cbGoods, sivGoods);
    }
    // If cb_goods is absent, siv_goods is never looked up and the message names cb_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
