/*
 * Inflates or wraps the item_guess_you_like layout and keeps typed references to its eight child
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id. It either builds the holder or throws, naming the first id it could not find.
 * Callers keep the returned object and reach child views through its final fields instead of
 * repeating lookups, and getRoot gives the view to attach to a container or return from an
 * adapter.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;

public final class ItemGuessYouLikeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoodsPic;

  @NonNull
  public final RecyclerView rlGoodsLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsSalePrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottomPlaceholder;

  private ItemGuessYouLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoodsPic, @NonNull RecyclerView rlGoodsLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOldPrice,
      @NonNull TextView tvGoodsSalePrice, @NonNull TextView tvGoodsSpec, @NonNull View viewBg,
      @NonNull View viewBottomPlaceholder) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.rlGoodsLabel = rlGoodsLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsSalePrice = tvGoodsSalePrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.viewBg = viewBg;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so any layout_ params on the layout's root element are not applied
    // until a caller adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the call returns the layout's own root
    // rather than the parent, and that root is what bind expects. A non-null parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.item_guess_you_like, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessYouLikeBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so after a break it holds exactly the id of the view that
    // was absent.
    int id;
    // A null lookup breaks out of this labeled block and skips the return. Lookups run in field
    // order, so if both iv_goods_pic and rl_goods_label are missing, only iv_goods_pic is
    // reported.
    missingId: {
      id = R.id.iv_goods_pic;
      // findChildViewById searches beneath rootView, so the root's own id never satisfies one of
      // these lookups.
      ShapeableImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_goods_label;
      RecyclerView rlGoodsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sale_price;
      TextView tvGoodsSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_placeholder;
      View viewBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that can
      // happen only after all eight children were found.
      return new ItemGuessYouLikeBinding((ConstraintLayout) rootView, ivGoodsPic, rlGoodsLabel,
          tvGoodsName, tvGoodsOldPrice, tvGoodsSalePrice, tvGoodsSpec, viewBg,
          viewBottomPlaceholder);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
