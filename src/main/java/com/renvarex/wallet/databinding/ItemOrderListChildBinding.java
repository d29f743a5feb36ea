/*
 * Ties the views of the item_order_list_child layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * checks the six required children in a fixed order and builds the binding only when all are
 * found. The root doubles as the container field, so both refer to one LinearLayout. A required
 * child absent from the layout surfaces at once as a NullPointerException naming its resource id,
 * rather than as a null field later on.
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

public final class ItemOrderListChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object as container, since bind passes the root cast
   * to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemOrderListChildBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull FlowLayout itemTagLayout, @NonNull ImageView ivIcon,
      @NonNull TextView tvGoodsSpecs, @NonNull TextView tvName, @NonNull TextView tvQuantity,
      @NonNull TextView tvSalePrice) {
    this.root = root;
    this.container = container;
    this.itemTagLayout = itemTagLayout;
    this.ivIcon = ivIcon;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachToRoot is
    // false so inflate returns the layout's own top view instead of the parent; attaching, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.item_order_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The root itself serves as the container, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      // id is reassigned before every lookup so that, after a break, it holds the id of the view
      // that was not found; e.g. if item_tag_layout is present but iv_icon is not, id ends as
      // R.id.iv_icon.
      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      return new ItemOrderListChildBinding((LinearLayout) rootView, container, itemTagLayout,
          ivIcon, tvGoodsSpecs, tvName, tvQuantity, tvSalePrice);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name, so the message
    // for the example above ends in ":id/iv_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
