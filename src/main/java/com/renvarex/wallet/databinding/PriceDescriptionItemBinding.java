/*
 * Holds the views of price_description_item: a ConstraintLayout root with two TextViews and a
 * plain View, found by the ids tv_hand_price, tv_hand_price_title and view_line. Inflation goes
 * through the three-argument inflate, which defers to bind. bind checks the three ids in that
 * order and reports only the first absent one.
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

public final class PriceDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHandPrice;

  @NonNull
  public final TextView tvHandPriceTitle;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private PriceDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHandPrice, @NonNull TextView tvHandPriceTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvHandPrice = tvHandPrice;
    this.tvHandPriceTitle = tvHandPriceTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_hand_price;
      TextView tvHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice == null) {
        break missingId;
      }

      id = R.id.tv_hand_price_title;
      TextView tvHandPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPriceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because viewLine is a plain View, a view of any type under this id passes the lookup; only
      // its absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new PriceDescriptionItemBinding((ConstraintLayout) rootView, tvHandPrice,
          tvHandPriceTitle, viewLine);
    }
    // If both TextViews exist but view_line is missing, id equals R.id.view_line at this point,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
