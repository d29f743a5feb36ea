/*
 * Gives typed access to the views of the shopping_view_address layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up seven
 * required descendants by id in a fixed order, takes the root itself as rlReceivingAddress, and
 * only then constructs the binding, so no public field is ever null. The first absent id makes
 * bind throw with that id's resource name.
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

public final class ShoppingViewAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressLogo;

  @NonNull
  public final LinearLayout confirmOrderAddAddress;

  @NonNull
  public final TextView confirmOrderAddressContent;

  @NonNull
  public final ImageView confirmOrderAddressIcRight;

  @NonNull
  public final RelativeLayout confirmOrderAddressLayout;

  @NonNull
  public final TextView confirmOrderAddressName;

  @NonNull
  public final TextView confirmOrderAddressPhone;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlReceivingAddress;

  /**
   * Only bind calls this, after every lookup has succeeded and the root has been cast.
   */
  private ShoppingViewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressLogo, @NonNull LinearLayout confirmOrderAddAddress,
      @NonNull TextView confirmOrderAddressContent, @NonNull ImageView confirmOrderAddressIcRight,
      @NonNull RelativeLayout confirmOrderAddressLayout, @NonNull TextView confirmOrderAddressName,
      @NonNull TextView confirmOrderAddressPhone, @NonNull RelativeLayout rlReceivingAddress) {
    this.rootView = rootView;
    this.addressLogo = addressLogo;
    this.confirmOrderAddAddress = confirmOrderAddAddress;
    this.confirmOrderAddressContent = confirmOrderAddressContent;
    this.confirmOrderAddressIcRight = confirmOrderAddressIcRight;
    this.confirmOrderAddressLayout = confirmOrderAddressLayout;
    this.confirmOrderAddressName = confirmOrderAddressName;
    this.confirmOrderAddressPhone = confirmOrderAddressPhone;
    this.rlReceivingAddress = rlReceivingAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the address root rather than parent, which is what
    // bind needs, while parent still provides layout params. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.shopping_view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingViewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if both confirm_order_address_name and confirm_order_address_phone
    // are absent, the message names confirm_order_address_name.
    missingId: {
      id = R.id.address_logo;
      ImageView addressLogo = ViewBindings.findChildViewById(rootView, id);
      if (addressLogo == null) {
        break missingId;
      }

      id = R.id.confirm_order_add_address;
      LinearLayout confirmOrderAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddAddress == null) {
        break missingId;
      }

      id = R.id.confirm_order_address_content;
      TextView confirmOrderAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddressContent == null) {
        break missingId;
      }

      id = R.id.confirm_order_address_ic_right;
      ImageView confirmOrderAddressIcRight = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddressIcRight == null) {
        break missingId;
      }

      id = R.id.confirm_order_address_layout;
      RelativeLayout confirmOrderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddressLayout == null) {
        break missingId;
      }

      id = R.id.confirm_order_address_name;
      TextView confirmOrderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddressName == null) {
        break missingId;
      }

      id = R.id.confirm_order_address_phone;
      TextView confirmOrderAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAddressPhone == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups. So when all children exist, a root that is
      // not a RelativeLayout throws ClassCastException here, never a missing-view error.
      RelativeLayout rlReceivingAddress = (RelativeLayout) rootView;

      return new ShoppingViewAddressBinding((RelativeLayout) rootView, addressLogo,
          confirmOrderAddAddress, confirmOrderAddressContent, confirmOrderAddressIcRight,
          confirmOrderAddressLayout, confirmOrderAddressName, confirmOrderAddressPhone,
          rlReceivingAddress);
    }
    // Runs only after a break, turning id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
