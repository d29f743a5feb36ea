/*
 * Binds the shopping-cart goods row layout to typed fields. inflate builds the view tree from
 * R.layout.item_shopping_car_goods, can add it to a parent, and then hands it to bind. bind looks
 * up thirteen child views by id and stores them in one immutable instance. bind can also be called
 * alone on a view tree that was inflated elsewhere. Lookups run in a fixed order and stop at the
 * first missing view, so a layout without a required id fails with a single NullPointerException
 * naming that id instead of producing a partly filled binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;

/**
 * Holds final references to the row's FrameLayout root and its child views. The constructor is
 * private and bind calls it only after every lookup succeeded, so every field of an existing
 * instance is non-null.
 */
public final class ItemShoppingCarGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final TextView cbGoods;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final HorizontalScrollView hsvCarGoods;

  @NonNull
  public final ShapeableImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvHandPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the references; all checking has already happened in bind.
   */
  private ItemShoppingCarGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
      @NonNull TextView btnDelete, @NonNull ImageView btnMinus, @NonNull TextView cbGoods,
      @NonNull ConstraintLayout clContent, @NonNull HorizontalScrollView hsvCarGoods,
      @NonNull ShapeableImageView ivGoodsPic, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvHandPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.cbGoods = cbGoods;
    this.clContent = clContent;
    this.hsvCarGoods = hsvCarGoods;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvHandPrice = tvHandPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is not attached and has no parent to supply
   * LayoutParams for its root.
   */
  @NonNull
  public static ItemShoppingCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root. When attachToParent is
   * true, parent must be non-null because the root is added with parent.addView.
   */
  @NonNull
  public static ItemShoppingCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout root itself rather than
    // parent, which is the view bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_shopping_car_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants with ViewBindings.findChildViewById. rootView
   * must also be a FrameLayout, or the cast at the constructor call throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static ItemShoppingCarGoodsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if only tv_goods_spec is absent, the nine earlier lookups succeed and id ends
      // as R.id.tv_goods_spec.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.cb_goods;
      TextView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.hsv_car_goods;
      HorizontalScrollView hsvCarGoods = ViewBindings.findChildViewById(rootView, id);
      if (hsvCarGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ShapeableImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_hand_price;
      TextView tvHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ItemShoppingCarGoodsBinding((FrameLayout) rootView, btnAdd, btnDelete, btnMinus,
          cbGoods, clContent, hsvCarGoods, ivGoodsPic, tvGoodsCount, tvGoodsName, tvGoodsSpec,
          tvHandPrice, tvPrice, tvTips);
    }
    // Turns the numeric id into its full resource name, so the message reads "Missing required
    // view with ID: com.renvarex.wallet:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
