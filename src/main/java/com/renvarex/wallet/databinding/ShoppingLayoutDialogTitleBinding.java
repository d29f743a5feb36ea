/*
 * Gives typed access to the views of the shopping_layout_dialog_title layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, and bind can also be called
 * on an existing tree. bind finds ten required descendants by id in a fixed order. Only when all
 * are present does it build the binding through the private constructor, so each public field
 * stays non-null for the life of the object; otherwise it throws, naming the first id it could not
 * find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ShoppingLayoutDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerImage;

  @NonNull
  public final RelativeLayout containerInfo;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final TextView tvCommoditName;

  @NonNull
  public final TextView tvCommodityAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Reached only from bind, after all ten lookups have returned views.
   */
  private ShoppingLayoutDialogTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerImage, @NonNull RelativeLayout containerInfo,
      @NonNull LinearLayout containerTitle, @NonNull ImageView ivCommodity,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivVipTips, @NonNull TextView tvCommoditName,
      @NonNull TextView tvCommodityAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.containerInfo = containerInfo;
    this.containerTitle = containerTitle;
    this.ivCommodity = ivCommodity;
    this.ivDismiss = ivDismiss;
    this.ivVipTips = ivVipTips;
    this.tvCommoditName = tvCommoditName;
    this.tvCommodityAmount = tvCommodityAmount;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingLayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself. Attaching is done by hand
    // below when requested, and that path calls addView on parent, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.shopping_layout_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingLayoutDialogTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block stands in for ten nested ifs: any failed lookup breaks out with id still
    // holding that view's id. Falling off the end cannot happen because the block's last statement
    // returns.
    missingId: {
      id = R.id.container_image;
      // findChildViewById returns a generic type, so the assignment casts the result; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      LinearLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_info;
      RelativeLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.tv_commodit_name;
      TextView tvCommoditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_amount;
      TextView tvCommodityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a tree whose root is
      // some other type still reports any missing id first.
      return new ShoppingLayoutDialogTitleBinding((RelativeLayout) rootView, containerImage,
          containerInfo, containerTitle, ivCommodity, ivDismiss, ivVipTips, tvCommoditName,
          tvCommodityAmount, tvPrice, tvPriceTitle);
    }
    // Reached only by a break. It resolves id to its resource name for the message, for example
    // one ending in id/iv_dismiss when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
