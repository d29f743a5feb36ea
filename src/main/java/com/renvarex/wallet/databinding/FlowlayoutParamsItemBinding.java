/*
 * Wraps one item layout that shows a tag and a price as two TextViews inside a RelativeLayout
 * root. The inflate overloads create the item and pass it to bind, which checks both children,
 * tvPrice first. Taking a parent lets list or flow containers build the item with their own
 * LayoutParams without adding it yet.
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

public final class FlowlayoutParamsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private FlowlayoutParamsItemBinding(@NonNull RelativeLayout root, @NonNull TextView tvPrice,
      @NonNull TextView tvTag) {
    this.root = root;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FlowlayoutParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowlayoutParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the optional addView below is the only place the view is
    // attached. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.flowlayout_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowlayoutParamsItemBinding bind(@NonNull View rootView) {
    int id;
    // If tvPrice is missing, the block exits with id set to R.id.tvPrice and tvTag is never
    // checked; if only tvTag is missing, id has already moved on to R.id.tvTag.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FlowlayoutParamsItemBinding((RelativeLayout) rootView, tvPrice, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
