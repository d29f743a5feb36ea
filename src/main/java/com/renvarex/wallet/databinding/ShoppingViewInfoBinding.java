/*
 * Binds the views of the shopping info layout to typed fields, so callers reach the icon, name,
 * price, quantity, the two flow layouts and the root without their own lookups. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by id in a fixed
 * order, then either builds the holder or throws an exception naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a holder can only be
 * obtained through inflate or bind.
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

public final class ShoppingViewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmOrderSkuinfoIcon;

  @NonNull
  public final TextView confirmOrderSkuinfoName;

  @NonNull
  public final TextView confirmOrderSkuinfoPrice;

  @NonNull
  public final TextView confirmOrderSkuinfoQuantity;

  @NonNull
  public final FlowLayout confirmOrderSkuinfoSpecs;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to both; a change
   * made through either field acts on one view.
   */
  @NonNull
  public final LinearLayout containerShoppingInfo;

  @NonNull
  public final FlowLayout itemTagLayout;

  private ShoppingViewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmOrderSkuinfoIcon, @NonNull TextView confirmOrderSkuinfoName,
      @NonNull TextView confirmOrderSkuinfoPrice, @NonNull TextView confirmOrderSkuinfoQuantity,
      @NonNull FlowLayout confirmOrderSkuinfoSpecs, @NonNull LinearLayout containerShoppingInfo,
      @NonNull FlowLayout itemTagLayout) {
    this.rootView = rootView;
    this.confirmOrderSkuinfoIcon = confirmOrderSkuinfoIcon;
    this.confirmOrderSkuinfoName = confirmOrderSkuinfoName;
    this.confirmOrderSkuinfoPrice = confirmOrderSkuinfoPrice;
    this.confirmOrderSkuinfoQuantity = confirmOrderSkuinfoQuantity;
    this.confirmOrderSkuinfoSpecs = confirmOrderSkuinfoSpecs;
    this.containerShoppingInfo = containerShoppingInfo;
    this.itemTagLayout = itemTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container; use
    // the three-argument form when the view will live in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the parent can supply layout parameters
    // for the root while attachment depends only on attachToParent; when that flag is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.shopping_view_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingViewInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.confirm_order_skuinfo_icon;
      ImageView confirmOrderSkuinfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoIcon == null) {
        break missingId;
      }

      id = R.id.confirm_order_skuinfo_name;
      TextView confirmOrderSkuinfoName = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoName == null) {
        break missingId;
      }

      id = R.id.confirm_order_skuinfo_price;
      TextView confirmOrderSkuinfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoPrice == null) {
        break missingId;
      }

      id = R.id.confirm_order_skuinfo_quantity;
      TextView confirmOrderSkuinfoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoQuantity == null) {
        break missingId;
      }

      id = R.id.confirm_order_skuinfo_specs;
      FlowLayout confirmOrderSkuinfoSpecs = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSkuinfoSpecs == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than searched for. Because this
      // cast comes after the specs lookup and before the tag layout lookup, a non-LinearLayout
      // root with all earlier children present fails here with ClassCastException, not with the
      // missing-view error.
      LinearLayout containerShoppingInfo = (LinearLayout) rootView;

      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      return new ShoppingViewInfoBinding((LinearLayout) rootView, confirmOrderSkuinfoIcon,
          confirmOrderSkuinfoName, confirmOrderSkuinfoPrice, confirmOrderSkuinfoQuantity,
          confirmOrderSkuinfoSpecs, containerShoppingInfo, itemTagLayout);
    }
    // Reached only by a break, so id still holds the first id found missing in lookup order. For
    // example, if the price and quantity views are both absent, getResourceName yields a name
    // ending in id/confirm_order_skuinfo_price, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
