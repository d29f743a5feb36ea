/*
 * Wraps the views of the shopping_car_view_info layout so callers read them as typed fields
 * instead of looking each one up by id. Both inflate overloads pass the inflated root to bind.
 * bind finds ten required children under that root in a fixed order and builds the binding through
 * the private constructor. If any child is absent, bind throws and names the first missing id, so
 * a binding object exists only when every field points at a real view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public final class ShoppingCarViewInfoBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final ImageView confirmOrderSkuinfoIcon;

  @NonNull
  public final TextView confirmOrderSkuinfoName;

  @NonNull
  public final TextView confirmOrderSkuinfoPrice;

  @NonNull
  public final TextView confirmOrderSkuinfoQuantity;

  /**
   * This field and itemTagLayout are typed as the project's FlowLayout widget, so the views under
   * those ids must be FlowLayout instances for the typed lookup in bind to succeed.
   */
  @NonNull
  public final FlowLayout confirmOrderSkuinfoSpecs;

  @NonNull
  public final LinearLayout containerShoppingInfo;

  @NonNull
  public final FlowLayout itemTagLayout;

  private ShoppingCarViewInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull ImageView confirmOrderSkuinfoIcon,
      @NonNull TextView confirmOrderSkuinfoName, @NonNull TextView confirmOrderSkuinfoPrice,
      @NonNull TextView confirmOrderSkuinfoQuantity, @NonNull FlowLayout confirmOrderSkuinfoSpecs,
      @NonNull LinearLayout containerShoppingInfo, @NonNull FlowLayout itemTagLayout) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCarViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCarViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that the returned view is the layout's own root rather
    // than parent, which is the view bind expects. Any attaching is done by hand afterwards, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.shopping_car_view_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCarViewInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The return at the end of this block is the success path; the code after the block runs only
    // when a break leaves it early.
    missingId: {
      // Lookups run in declaration order. If btn2 and btn3 are both missing, the error names btn2
      // only, because id still holds R.id.btn2 when the break happens.
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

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

      id = R.id.container_shopping_info;
      LinearLayout containerShoppingInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerShoppingInfo == null) {
        break missingId;
      }

      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all ten lookups succeed.
      return new ShoppingCarViewInfoBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          confirmOrderSkuinfoIcon, confirmOrderSkuinfoName, confirmOrderSkuinfoPrice,
          confirmOrderSkuinfoQuantity, confirmOrderSkuinfoSpecs, containerShoppingInfo,
          itemTagLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message shows exactly which
    // id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
