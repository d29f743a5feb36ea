/*
 * Binds the layout R.layout.item_travel_order to its RelativeLayout root and three text views.
 * inflate builds the tree, can attach it to a parent, and passes it to bind. bind finds
 * tv_travel_en_name, tv_travel_name and tv_travel_phone in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * The private constructor limits creation to bind, so each instance holds three non-null text
 * views.
 */
public final class ItemTravelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTravelEnName;

  @NonNull
  public final TextView tvTravelName;

  @NonNull
  public final TextView tvTravelPhone;

  private ItemTravelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTravelEnName, @NonNull TextView tvTravelName,
      @NonNull TextView tvTravelPhone) {
    this.rootView = rootView;
    this.tvTravelEnName = tvTravelEnName;
    this.tvTravelName = tvTravelName;
    this.tvTravelPhone = tvTravelPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the return throws ClassCastException once
   * all three lookups have passed.
   */
  @NonNull
  public static ItemTravelOrderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_travel_en_name;
      TextView tvTravelEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEnName == null) {
        break missingId;
      }

      id = R.id.tv_travel_name;
      TextView tvTravelName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelName == null) {
        break missingId;
      }

      id = R.id.tv_travel_phone;
      TextView tvTravelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPhone == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new ItemTravelOrderBinding((RelativeLayout) rootView, tvTravelEnName, tvTravelName,
          tvTravelPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
