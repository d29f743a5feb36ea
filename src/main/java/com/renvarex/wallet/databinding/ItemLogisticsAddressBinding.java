/*
 * Binds the item_logistics_address layout, a ConstraintLayout root with a state marker, an address
 * text and a line view. inflate creates the tree and calls bind. bind resolves the three children
 * by id in that order, then returns the holder or throws, naming the first missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemLogisticsAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it even though its name starts with
   * iv.
   */
  @NonNull
  public final View ivState;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View viewLine;

  private ItemLogisticsAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View ivState,
      @NonNull TextView tvAddress, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvAddress = tvAddress;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so layout params from the layout's root element are
    // not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so root is this layout's own top view. addView below attaches it
    // when requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_logistics_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_state is checked first. If it is missing, tv_address and view_line are never looked up,
      // and only iv_state appears in the error.
      id = R.id.iv_state;
      View ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children were found, and it throws
      // ClassCastException for any other root type.
      return new ItemLogisticsAddressBinding((ConstraintLayout) rootView, ivState, tvAddress,
          viewLine);
    }
    // getResourceName turns the failing id, kept from the last lookup, into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
