/*
 * Gives typed access to the views of the holder_layout_shopping_item_n layout. The inflate
 * overloads build the tree and hand its root to bind. bind resolves seven required children by id,
 * one after another, and throws a NullPointerException naming the first absent id. Unlike the
 * LinearLayout-rooted bindings, item_layout here is a separate child found by id, not the root
 * itself, and the root is a FrameLayout.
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

public final class HolderLayoutShoppingItemNBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView itemLeftImage;

  @NonNull
  public final ImageView itemMarkImage;

  @NonNull
  public final TextView itemRightMonthMount;

  @NonNull
  public final TextView itemRightName;

  @NonNull
  public final TextView itemRightPrice;

  @NonNull
  public final ImageView ivCategoryMore;

  private HolderLayoutShoppingItemNBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView itemLeftImage,
      @NonNull ImageView itemMarkImage, @NonNull TextView itemRightMonthMount,
      @NonNull TextView itemRightName, @NonNull TextView itemRightPrice,
      @NonNull ImageView ivCategoryMore) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLeftImage = itemLeftImage;
    this.itemMarkImage = itemMarkImage;
    this.itemRightMonthMount = itemRightMonthMount;
    this.itemRightName = itemRightName;
    this.itemRightPrice = itemRightPrice;
    this.ivCategoryMore = ivCategoryMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLayoutShoppingItemNBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLayoutShoppingItemNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.holder_layout_shopping_item_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLayoutShoppingItemNBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // itemLayout is looked up as a descendant rather than cast from the root, so the layout must
      // give that LinearLayout the item_layout id.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_left_image;
      ImageView itemLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftImage == null) {
        break missingId;
      }

      id = R.id.item_mark_image;
      ImageView itemMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkImage == null) {
        break missingId;
      }

      id = R.id.item_right_month_mount;
      TextView itemRightMonthMount = ViewBindings.findChildViewById(rootView, id);
      if (itemRightMonthMount == null) {
        break missingId;
      }

      id = R.id.item_right_name;
      TextView itemRightName = ViewBindings.findChildViewById(rootView, id);
      if (itemRightName == null) {
        break missingId;
      }

      id = R.id.item_right_price;
      TextView itemRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRightPrice == null) {
        break missingId;
      }

      id = R.id.iv_category_more;
      ImageView ivCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryMore == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups succeed, so a root of the wrong
      // type surfaces as ClassCastException here, not as a missing-view error.
      return new HolderLayoutShoppingItemNBinding((FrameLayout) rootView, itemLayout, itemLeftImage,
          itemMarkImage, itemRightMonthMount, itemRightName, itemRightPrice, ivCategoryMore);
    }
    // id names whichever lookup broke out of the block, e.g. item_right_price when the name and
    // earlier views were found, and is resolved to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
