/*
 * Holds typed references to the views of one shopping list row so callers can fill the row without
 * repeated lookups. Both inflate overloads build the row from adapter_shopping_list_item and pass
 * its root to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When every lookup succeeds, bind passes
 * all references to the private constructor, and the object does not change afterwards.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public final class AdapterShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind gets it by casting the root view rather than
   * by an id lookup. getRoot and this field therefore return one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView itemLeftImage;

  @NonNull
  public final ImageView itemMarkImage;

  @NonNull
  public final View itemRightBgLine;

  @NonNull
  public final TextView itemRightDesc;

  @NonNull
  public final TextView itemRightMonthMount;

  @NonNull
  public final TextView itemRightName;

  @NonNull
  public final TextView itemRightPrice;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the same inflated tree.
   */
  private AdapterShoppingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView itemLeftImage,
      @NonNull ImageView itemMarkImage, @NonNull View itemRightBgLine,
      @NonNull TextView itemRightDesc, @NonNull TextView itemRightMonthMount,
      @NonNull TextView itemRightName, @NonNull TextView itemRightPrice,
      @NonNull FlowLayout itemTagLayout, @NonNull TextView tvActivityPrice,
      @NonNull TextView tvVipPrice, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLeftImage = itemLeftImage;
    this.itemMarkImage = itemMarkImage;
    this.itemRightBgLine = itemRightBgLine;
    this.itemRightDesc = itemRightDesc;
    this.itemRightMonthMount = itemRightMonthMount;
    this.itemRightName = itemRightName;
    this.itemRightPrice = itemRightPrice;
    this.itemTagLayout = itemTagLayout;
    this.tvActivityPrice = tvActivityPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must add the row to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get layout params from it, but attach is always false
    // here. Attaching is done separately below, so the value handed to bind is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.adapter_shopping_list_item, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload pairs a null
    // parent only with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoppingListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in 'id' and report it below.
    int id;
    missingId: {
      // The root is taken by cast because ViewBindings.findChildViewById searches only the root's
      // descendants. If the bound view is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookups run in declaration order, so if both item_left_image and item_tag_layout are
      // absent, the exception names item_left_image, the first one checked.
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

      id = R.id.item_right_bg_line;
      View itemRightBgLine = ViewBindings.findChildViewById(rootView, id);
      if (itemRightBgLine == null) {
        break missingId;
      }

      id = R.id.item_right_desc;
      TextView itemRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemRightDesc == null) {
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

      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // This line is reached only when all eleven child lookups have returned non-null.
      return new AdapterShoppingListItemBinding((LinearLayout) rootView, itemLayout, itemLeftImage,
          itemMarkImage, itemRightBgLine, itemRightDesc, itemRightMonthMount, itemRightName,
          itemRightPrice, itemTagLayout, tvActivityPrice, tvVipPrice, tvVipTips);
    }
    // id still holds the value set just before the failed lookup, so the resource name, in
    // package:type/entry form, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
